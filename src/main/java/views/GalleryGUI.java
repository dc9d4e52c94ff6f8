/*
 * Shows the images of one estate one at a time, with previous and next buttons to step through
 * them. A GalleryController built from the estate code supplies file paths through first, prev and
 * next. After each step it decides through enablePrev and enableNext which buttons stay active. A
 * file that cannot be read shows a message and leaves the current picture in place.
 */
package views;

import controllers.GalleryController;
import controllers.IGalleryController;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * GUI to dispay gallery of images.
 */
public class GalleryGUI extends JPanel {

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = 3293241110990466945L;

	/**
	 * Previous and next button.
	 */
	private final JButton prev, next;

	/**
	 * Current image.
	 */
	private BufferedImage image;

	/**
	 * Picture showed.
	 */
	private final JLabel picture;

	/**
	 * Controller for gallery.
	 */
	private final IGalleryController controller;

	/**
	 * Panel with buttons.
	 */
	private final JPanel buttonPanel = new JPanel();

	/**
	 * Constructor.
	 * 
	 * @param codeEstate code of the estate whose images are shown
	 */
	public GalleryGUI(final int codeEstate) {
		setLayout(new BorderLayout());
		controller = new GalleryController(codeEstate);

		try {
			// If this read fails, image stays null and the label below is created without an icon.
			image = ImageIO.read(new File(controller.first()));
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Image not found!");
		}

		prev = new JButton("<<");
		next = new JButton(">>");
		picture = image == null ? new JLabel() : new JLabel(new ImageIcon(image));

		prev.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent event) {
				try {
					// prev() runs before the read. If the read throws, the button states below are
					// not refreshed for the new position. A file no reader knows gives null and is
					// reported as not found.
					image = ImageIO.read(new File(controller.prev()));
					if (image == null) {
						throw new IOException();
					}
					picture.setIcon(new ImageIcon(image));
					prev.setEnabled(controller.enablePrev());
					next.setEnabled(controller.enableNext());
				} catch (IOException e) {
					JOptionPane.showMessageDialog(null, "Image not found!");
				}
			}

		});

		next.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent event) {
				try {
					// Mirrors the previous-button handler, only moving the controller forward.
					image = ImageIO.read(new File(controller.next()));
					if (image == null) {
						throw new IOException();
					}
					picture.setIcon(new ImageIcon(image));
					prev.setEnabled(controller.enablePrev());
					next.setEnabled(controller.enableNext());
				} catch (IOException e) {
					JOptionPane.showMessageDialog(null, "Image not found!");
				}
			}
		});

		add(picture, BorderLayout.CENTER);
		// Initial button states are taken after first() has positioned the controller.
		prev.setEnabled(controller.enablePrev());
		next.setEnabled(controller.enableNext());
		buttonPanel.add(prev);
		buttonPanel.add(next);
		add(buttonPanel, BorderLayout.SOUTH);
	}
}
