import ch.unibas.informatik.cs101.ImageWindow;

/** Exercise class that turns and mirrors a picture
 */
public class ImageArrays {

   /** Width and height of every window */
   private static final int SIZE = 500;

   /** Window with the picture from image.jpg */
   public static ImageWindow sourceWindow;
   /** Window with the picture turned clockwise by 90 degrees */
   public static ImageWindow destinationWindow;
   /** Window with the picture mirrored left to right */
   public static ImageWindow destinationWindow2;

   /** Opens the three windows and fills the destinations from the source
    * 
    * @param args Not used
    */
   public static void main(final String[] args) {
      sourceWindow = new ImageWindow(SIZE, SIZE);
      sourceWindow.openWindow("sourceWindow", 0, 0);
      sourceWindow.loadImage("image.jpg");
      sourceWindow.redraw();

      destinationWindow = new ImageWindow(SIZE, SIZE);
      // Windows are placed side by side, SIZE pixels apart, so none covers another.
      destinationWindow.openWindow("destinationWindow", SIZE, 0);
      destinationWindow2 = new ImageWindow(SIZE, SIZE);
      destinationWindow2.openWindow("destinationWindow2", 2 * SIZE, 0);

      // Only the first SIZE by SIZE pixels are read, the size every window was made with.
      for(int x = 0;x < SIZE;x++) {
         for(int y = 0;y < SIZE;y++) {
            final int red = sourceWindow.getPixelRed(x, y);
            final int green = sourceWindow.getPixelGreen(x, y);
            final int blue = sourceWindow.getPixelBlue(x, y);
            // Turned clockwise, the left column becomes the top row.
            destinationWindow.setPixel(SIZE - 1 - y, x, red, green, blue);
            // Mirrored, column x moves to SIZE - 1 - x and the row stays: with SIZE 500, column 0
            // lands at 499.
            destinationWindow2.setPixel(SIZE - 1 - x, y, red, green, blue);
         }
      }

      destinationWindow.redraw();
      destinationWindow2.redraw();
   }
}
