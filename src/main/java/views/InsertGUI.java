/*
 * Main form for inserting an estate: a DataPanel centered above buttons that open FeaturesPanel,
 * open ImageChooser and submit. Both controllers are singletons shared with those windows, so the
 * features and images chosen there are what gets submitted. Submit calls the insert controller
 * first and submits the images only when it returns SUCCESS. It then confirms and closes the
 * window, and any other result leaves the window open.
 */
package views;

import controllers.IImageChooserController;
import controllers.IInsertController;
import controllers.ImageChooserController;
import controllers.InsertController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * GUI to insert new estates.
 */
public class InsertGUI extends JFrame {

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = -6568355320966166117L;

	/**
	 * Estate controller.
	 */
	private final IInsertController controller = InsertController.getInstance();

	/**
	 * Image chooser controller.
	 */
	private final IImageChooserController imagecontroller = ImageChooserController.getInstance();

	/**
	 * Success value.
	 */
	private static final int SUCCESS = 1;

	/**
	 * Screen percentages to calculate dimension.
	 */
	private static final double WIDTH_FACTOR = 1.2;
	private static final double HEIGHT_FACTOR = 1.05;

	/**
	 * Center panels, one with all data panels and one with center one.
	 */
	private final JPanel outCenter = new JPanel(new BorderLayout()), center = new JPanel(new FlowLayout(FlowLayout.CENTER));

	/**
	 * Reference to itself.
	 */
	private final JFrame myFrame = this;

	/**
	 * Main panel.
	 */
	private final JPanel mainPanel = new JPanel(new BorderLayout());

	/**
	 * Constructor.
	 */
	public InsertGUI() {
		super("Insert a new habitation");

		// Frame size relative to the screen
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// On a 1920x1080 screen this gives 1600 wide (1920 / 1.2) and 1028 high (1080 / 1.05,
		// truncated).
		final Dimension frameSize = new Dimension((int) (screenSize.getWidth() / WIDTH_FACTOR), (int) (screenSize.getHeight() / HEIGHT_FACTOR));
		setSize(frameSize);

		// Setting size
		setExtendedState(JFrame.MAXIMIZED_VERT);
		final JPanel buttons = new JPanel();

		// Submit button
		final JButton subm = new JButton("Submit");
		try {
			final Image img = ImageIO.read(getClass().getResource("/floppy.png"));
			subm.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		subm.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// Images are submitted only after the estate insert reports SUCCESS.
				if (controller.submit() == SUCCESS) {
					imagecontroller.submit();

					JOptionPane.showMessageDialog(null, "Estate inserted correctly!");
					// myFrame is used because `this` inside the anonymous listener is the
					// listener, not the frame.
					myFrame.dispose();
				}
			}

		});

		// Add images button
		final JButton addImages = new JButton("Add Images");
		try {
			final Image img = ImageIO.read(getClass().getResource("/folder.gif"));
			addImages.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		addImages.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// Every click opens a new chooser window; all of them share the singleton
				// controller's state.
				new ImageChooser();
			}
		});

		// Features button
		final JButton features = new JButton("Set features");
		try {
			final Image img = ImageIO.read(getClass().getResource("/features.png"));
			features.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		features.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				new FeaturesPanel();
			}

		});

		buttons.add(features);
		buttons.add(addImages);
		buttons.add(subm);
		// DataPanel receives the size set above, before pack() recomputes it.
		center.add(new DataPanel(getSize()));

		outCenter.add(center, BorderLayout.CENTER);
		outCenter.add(buttons, BorderLayout.SOUTH);
		mainPanel.add(outCenter, BorderLayout.CENTER);
		getContentPane().add(mainPanel);
		// pack() resizes the frame to its preferred size and overrides the earlier setSize.
		pack();
		setVisible(true);
	}
}
