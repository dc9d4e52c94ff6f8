/*
 * A details frame for one estate, titled with its code and sized from the screen. A scrollable
 * panel on the west holds the DetailsData labels beside a button that changes availability and
 * closes the frame. The rest of the frame shows the GalleryGUI for the same code.
 */
package views;

import dboperations.Operations;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DetailsFrame extends JFrame {
	private static final long serialVersionUID = -6568355320966166117L;
	
	private static final double WIDTH_FACTOR = 1.5;
	private static final double HEIGHT_FACTOR = 1.2;
	/**
	 * Lets the anonymous listener refer to this frame when it disposes it.
	 */
	private final JFrame myFrame = this;
	/**
	 * A single static Operations instance shared by every DetailsFrame.
	 */
	private static final Operations DBCONN = Operations.getInstance();
	
	public DetailsFrame(final int code) {
		super(code + " - Details");
		this.setResizable(true);
		
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Screen size divided by the factors; for example, 1920x1080 gives 1280x900.
		final Dimension frameSize = new Dimension(
				(int) (screenSize.getWidth() / WIDTH_FACTOR),
				(int) (screenSize.getHeight() / HEIGHT_FACTOR));
		this.setSize(frameSize);
		
		final JButton changeAvailability = new JButton("Change availability");
		changeAvailability.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The frame closes right after the change, so the shown details are never
				// refreshed in place.
				DBCONN.changeAvailability(code);
				myFrame.dispose();
			}
		});

		final JPanel left = new JPanel(new GridBagLayout());
		final GridBagConstraints cnst = new GridBagConstraints();
		left.add(new DetailsData(code), cnst);
		// Puts the button in the next column, to the right of the data panel.
		cnst.gridx += 1;
		left.add(changeAvailability, cnst);
		
		final JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.getViewport().add(left);
		this.setLayout(new BorderLayout());
		this.getContentPane().add(scroll, BorderLayout.WEST);
		// Added with no constraint, the gallery goes to BorderLayout.CENTER and takes the space
		// the west pane leaves.
		this.getContentPane().add(new GalleryGUI(code));
		
		this.setVisible(true);
	}
}
