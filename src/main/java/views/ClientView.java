/*
 * A small "Customers" frame with two buttons: one constructs a NewCView, the other a
 * SearchCustomerGUI. Nothing is kept or reused between clicks, so each click constructs a new one.
 */
package views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ClientView extends JFrame {
	
	private static final long serialVersionUID = 1L;

	public ClientView() {
		super("Customers");
		final JPanel mainPane = new JPanel();
		JButton addCust = new JButton("New Customer");
		JButton seeCusts = new JButton("See Customers");
		
		mainPane.add(addCust);
		mainPane.add(seeCusts);
		
		addCust.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new NewCView();
			}
		});
		
		seeCusts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new SearchCustomerGUI();
			}
		});
		
		this.getContentPane().add(mainPane);
		// pack sizes the frame to the two buttons before it is shown.
		this.pack();
		this.setVisible(true);
	}
	
}
