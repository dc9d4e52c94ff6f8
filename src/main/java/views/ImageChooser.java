/*
 * Window for picking image files to attach to an estate. The picked set lives in the shared
 * ImageChooserController, so it outlasts this window. The file chooser allows multiple selection
 * and is filtered to suffixes ImageIO can read. Picked files go to the controller, and
 * displayChosen rebuilds the visible list from controller.getList(). Each listed name is a flat
 * button with an icon, and clicking it removes that name from the controller and rebuilds the
 * list.
 */
package views;

import controllers.IImageChooserController;
import controllers.ImageChooserController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * GUI to choose images to upload in the database.
 */
public class ImageChooser extends JFrame {

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = 5586888528333453994L;

	/**
	 * Screen percentages to calculate dimensions.
	 */
	private static final int HEIGHT_PROP = 3;
	private static final int WIDTH_PROP = 5;

	/**
	 * ScrollPane for chosen images.
	 */
	private final JScrollPane chosen;

	/**
	 * Image.
	 */
	private Image img;

	/**
	 * Image controller.
	 */
	private final IImageChooserController controller = ImageChooserController.getInstance();

	/**
	 * Chooser fot images.
	 */
	private final JFileChooser chooser;

	/**
	 * Panel.
	 */
	private final JPanel mainPanel = new JPanel(new BorderLayout());

	/**
	 * Panel for chosen images.
	 */
	private final JPanel listPanel = new JPanel(new GridBagLayout());

	/*
	 * Layout constraints.
	 */
	private final GridBagConstraints cnst;

	/**
	 * Constructor.
	 */
	public ImageChooser() {
		super("Choose images");
		// Visualization
		setVisible(true);
		// Closing the window releases it; the chosen files stay in the controller.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		// Setting dimension
		final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// On a 1920x1080 screen this gives 384 wide (1920 / 5) and 360 high (1080 / 3).
		dim.setSize(dim.getWidth() / WIDTH_PROP, dim.getHeight() / HEIGHT_PROP);
		setSize(dim);
		cnst = new GridBagConstraints();
		cnst.anchor = GridBagConstraints.LINE_START;

		// Panels and other objects
		chosen = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		final JButton open = new JButton("Add images...");
		chooser = new JFileChooser();

		// Filtering chosen images type
		final FileFilter filter = new FileNameExtensionFilter("Image files", ImageIO.getReaderFileSuffixes());
		chooser.addChoosableFileFilter(filter);
		chooser.setFileFilter(filter);
		chooser.setMultiSelectionEnabled(true);

		open.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// A cancelled dialog adds nothing: it still holds the previous selection.
				if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
					// Adding images to set on controller
					controller.addImages(chooser.getSelectedFiles());
					displayChosen();
				}
			}

		});

		// Already chosen files
		if (!controller.isEmpty()) {
			displayChosen();
		}

		// Adding image on buttons
		try {
			img = ImageIO.read(getClass().getResource("/folder.gif"));
			open.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		mainPanel.add(chosen, BorderLayout.CENTER);
		mainPanel.add(open, BorderLayout.SOUTH);
		getContentPane().add(mainPanel);
		// The window is already visible, so it lays out what was added since.
		revalidate();
	}

	/**
	 * Method to display single chosen files.
	 */
	private void displayChosen() {
		// Resetting the row and clearing the panel keeps each rebuild from stacking duplicate
		// buttons.
		cnst.gridy = 0;
		listPanel.removeAll();
		for (final String name : controller.getList()) {
			final JButton button = new JButton(name);
			button.setBorderPainted(false);
			button.setFocusPainted(false);
			button.setContentAreaFilled(false);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// The captured name identifies the entry. The list is then rebuilt, so the
					// button disappears.
					controller.remove(name);
					displayChosen();
				}
			});
			// Adding button image
			try {
				// The icon resource is read again for every button in the list.
				img = ImageIO.read(getClass().getResource("/x.png"));
				button.setIcon(new ImageIcon(img));
			} catch (final IOException e) {
				JOptionPane.showMessageDialog(this, e.getMessage());
			}
			listPanel.add(button, cnst);
			cnst.gridy++;
		}
		// The same listPanel is placed as the viewport's view on every rebuild.
		chosen.getViewport().add(listPanel);
	}
}
