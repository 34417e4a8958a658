/* Stand-in for the course library's ImageWindow, written from this project's callers alone: a
 * Swing window that shows an RGB image whose pixels can be read and written. */
package ch.unibas.informatik.cs101;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/** Window that shows an image of a fixed size
 */
public class ImageWindow {

   /** Pixels shown in the window */
   private final BufferedImage image;
   /** Window that shows the image, once opened */
   private JFrame frame;

   /** Creates a black image of the specified size
    * 
    * @param width Width in pixels
    * @param height Height in pixels
    */
   public ImageWindow(final int width, final int height) {
      image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
   }

   /** Shows the image in a window
    * 
    * @param title Title of the window
    * @param x Horizontal position on the screen
    * @param y Vertical position on the screen
    */
   public void openWindow(final String title, final int x, final int y) {
      frame = new JFrame(title);
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.add(new JLabel(new ImageIcon(image)));
      frame.pack();
      frame.setLocation(x, y);
      frame.setVisible(true);
   }

   /** Draws a picture file into the image at (0, 0); a file that can't be read is reported on the
    * system error output and leaves the image as it was.
    * 
    * @param fileName Name of the file, relative to the working directory
    */
   public void loadImage(final String fileName) {
      try {
         final BufferedImage picture = ImageIO.read(new File(fileName));
         if(picture == null)
            throw new IOException("unknown format");

         final Graphics2D g = image.createGraphics();
         g.drawImage(picture, 0, 0, null);
         g.dispose();
      } catch (IOException e) {
         System.err.println("The picture " + fileName + " couldn't be read: " + e.getMessage());
      }
   }

   /** Repaints the window */
   public void redraw() {
      frame.repaint();
   }

   /** Closes the window */
   public void closeWindow() {
      frame.dispose();
   }

   /** Returns the red value of a pixel
    * 
    * @param x Column
    * @param y Row
    * @return Red value from 0 to 255
    */
   public int getPixelRed(final int x, final int y) {
      return (image.getRGB(x, y) >> 16) & 0xFF;
   }

   /** Returns the green value of a pixel
    * 
    * @param x Column
    * @param y Row
    * @return Green value from 0 to 255
    */
   public int getPixelGreen(final int x, final int y) {
      return (image.getRGB(x, y) >> 8) & 0xFF;
   }

   /** Returns the blue value of a pixel
    * 
    * @param x Column
    * @param y Row
    * @return Blue value from 0 to 255
    */
   public int getPixelBlue(final int x, final int y) {
      return image.getRGB(x, y) & 0xFF;
   }

   /** Sets the color of a pixel
    * 
    * @param x Column
    * @param y Row
    * @param red Red value from 0 to 255
    * @param green Green value from 0 to 255
    * @param blue Blue value from 0 to 255
    */
   public void setPixel(final int x, final int y, final int red, final int green, final int blue) {
      image.setRGB(x, y, new Color(red, green, blue).getRGB());
   }
}
