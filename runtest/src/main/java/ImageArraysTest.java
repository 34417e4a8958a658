import ch.unibas.informatik.cs101.ImageWindow;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import shadow.org.junit.AfterClass;
import shadow.org.junit.Assert;
import shadow.org.junit.BeforeClass;
import shadow.org.junit.Test;

/**
 * Class to test the {@link ImageArrays} class.
 */
public class ImageArraysTest {

   /** Margin for error when comparing the RGB colors */
   private static final int MARGIN = 5;

   /** Pictures to be tested */
   private static final String[] PICTURES = { "rotaten90.jpg", "rotatep90.jpg", "miroircc1.jpg", "miroircc2.jpg" };

   @BeforeClass
   public static void setUp() throws IOException {
      // Copies each expected picture from the classpath into the working directory, so
      // ImageWindow.loadImage can open it by file name. A picture absent from the classpath makes
      // getResourceAsStream return null, and the read fails.
      for(String s : PICTURES) {
         // Written by the bare name, the same name that loadImage opens and cleanUp deletes. Both
         // streams are closed when the copy ends, also when it throws.
         try(final InputStream is = ImageArraysTest.class.getClassLoader().getResourceAsStream(s);
               final FileOutputStream os = new FileOutputStream(new File(s))) {
            int read = 0;
            // Copies one byte at a time until read returns -1 at end of stream.
            while((read = is.read()) != -1)
               os.write(read);

            os.flush();
         }
      }
   }

   @AfterClass
   public static void cleanUp() {
      for(String s : PICTURES) {
         // Deletes the copied pictures after all tests; a file that was never written is skipped.
         final File f = new File(s);
         if(f.exists())
            f.delete();
      }
   }

   /** Method to compare the RGB colors of two pictures
    * 
    * @param w1 Original picture
    * @param w2 Picture to test
    * @return True if pictures are the same, False otherwise
    */
   private boolean compare(final ImageWindow w1, final ImageWindow w2) {
      // Only the top-left 500x500 pixels are compared, matching the window size used in every
      // test. Each channel may differ by up to MARGIN, because the pictures pass through lossy
      // JPEG encoding.
      for(int x = 0;x < 500;x++) {
         for(int y = 0;y < 500;y++) {
            if(Math.abs(w1.getPixelRed(x, y) - w2.getPixelRed(x, y)) > MARGIN)
               return false;
            if(Math.abs(w1.getPixelGreen(x, y) - w2.getPixelGreen(x, y)) > MARGIN)
               return false;
            if(Math.abs(w1.getPixelBlue(x, y) - w2.getPixelBlue(x, y)) > MARGIN)
               return false;
         }
      }

      return true;
   }

   /** Method to compare the red value of two pictures
    * 
    * @param w1 Original picture
    * @param w2 Picture to test
    * @return True if pictures are the same, False otherwise
    */
   private boolean compareRed(final ImageWindow w1, final ImageWindow w2) {
      // Same 500x500 scan as compare, but only the red channel is checked, so green and blue may
      // differ freely.
      for(int x = 0;x < 500;x++) {
         for(int y = 0;y < 500;y++) {
            if(Math.abs(w1.getPixelRed(x, y) - w2.getPixelRed(x, y)) > MARGIN)
               return false;
         }
      }

      return true;
   }

   /** Method to compare the green value of two pictures
    * 
    * @param w1 Original picture
    * @param w2 Picture to test
    * @return True if pictures are the same, False otherwise
    */
   private boolean compareGreen(final ImageWindow w1, final ImageWindow w2) {
      // Same 500x500 scan, checking only the green channel.
      for(int x = 0;x < 500;x++) {
         for(int y = 0;y < 500;y++) {
            if(Math.abs(w1.getPixelGreen(x, y) - w2.getPixelGreen(x, y)) > MARGIN)
               return false;
         }
      }

      return true;
   }

   /** Method to compare the blue value of two pictures
    * 
    * @param w1 Original picture
    * @param w2 Picture to test
    * @return True if pictures are the same, False otherwise
    */
   private boolean compareBlue(final ImageWindow w1, final ImageWindow w2) {
      // Same 500x500 scan, checking only the blue channel.
      for(int x = 0;x < 500;x++) {
         for(int y = 0;y < 500;y++) {
            if(Math.abs(w1.getPixelBlue(x, y) - w2.getPixelBlue(x, y)) > MARGIN)
               return false;
         }
      }

      return true;
   }

   /** Method to extract an image from the destination window
    * 
    * @param w Destination window
    */
   private static void extractImage(final ImageWindow w) {
      // Copies the window's pixels into a 500x500 RGB image and saves it as tmp.jpg in the working
      // directory. A write error is only printed, so a later load may find no file.
      final BufferedImage b = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
      for(int x = 0;x < 500;x++) {
         for(int y = 0;y < 500;y++) {
            final Color c = new Color(w.getPixelRed(x, y), w.getPixelGreen(x, y), w.getPixelBlue(x, y));
            b.setRGB(x, y, c.getRGB());
         }
      }

      final File out = new File("tmp.jpg");

      try {
         // The saved copy is JPEG-compressed, which is why the comparisons allow a small
         // per-channel margin.
         ImageIO.write(b, "JPEG", out);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   @Test
   public void aufgabe2_ImageArrays_MainMethodTest() {
      // Checks that main runs and creates all three windows; closing them would throw if any were
      // null.
      ImageArrays.main(new String[0]);
      ImageArrays.sourceWindow.closeWindow();
      ImageArrays.destinationWindow.closeWindow();
      ImageArrays.destinationWindow2.closeWindow();
   }

   @Test
   public void aufgabe2_ImageArrays_Rotate90Test() {
      // Runs main, then loads both accepted results, the clockwise and counter-clockwise
      // rotations, so either direction passes.
      ImageArrays.main(new String[0]);

      final ImageWindow testWp = new ImageWindow(500, 500);
      testWp.openWindow("testWp", 0, 0);
      testWp.loadImage("rotatep90.jpg");
      testWp.redraw();

      final ImageWindow testWn = new ImageWindow(500, 500);
      testWn.openWindow("testWn", 0, 0);
      testWn.loadImage("rotaten90.jpg");
      testWn.redraw();

      // The rotation is read back through the same JPEG round trip as the reference pictures, so
      // both sides carry comparable compression error.
      extractImage(ImageArrays.destinationWindow);

      final ImageWindow origW = new ImageWindow(500, 500);
      origW.openWindow("origW", 0, 0);
      origW.loadImage("tmp.jpg");
      origW.redraw();

      // Passes if the result matches either reference within MARGIN on all three channels.
      final boolean same = compare(origW, testWp) || compare(origW, testWn);

      final File f = new File("tmp.jpg");
      // The temporary file is removed before the next test writes it again, since every test uses
      // the same name.
      if(f.exists())
         f.delete();

      origW.closeWindow();
      testWp.closeWindow();
      testWn.closeWindow();

      // The windows created by main stay open unless closed here; every test closes all three.
      ImageArrays.sourceWindow.closeWindow();
      ImageArrays.destinationWindow.closeWindow();
      ImageArrays.destinationWindow2.closeWindow();

      // Asserted after the cleanup, so a failing check leaves no window open and no tmp.jpg.
      Assert.assertTrue(same);
   }

   @Test
   public void aufgabe2_ImageArrays_MiroirRedTest() {
      // The mirror tests read destinationWindow2 and accept either of two reference pictures,
      // checking one channel per test.
      ImageArrays.main(new String[0]);

      final ImageWindow testWp = new ImageWindow(500, 500);
      testWp.openWindow("testWp", 0, 0);
      testWp.loadImage("miroircc1.jpg");
      testWp.redraw();

      final ImageWindow testWn = new ImageWindow(500, 500);
      testWn.openWindow("testWn", 0, 0);
      testWn.loadImage("miroircc2.jpg");
      testWn.redraw();

      extractImage(ImageArrays.destinationWindow2);

      final ImageWindow origW = new ImageWindow(500, 500);
      origW.openWindow("origW", 0, 0);
      origW.loadImage("tmp.jpg");
      origW.redraw();

      // Only red is compared, so a failure here points to that channel alone.
      final boolean same = compareRed(origW, testWp) || compareRed(origW, testWn);

      final File f = new File("tmp.jpg");
      if(f.exists())
         f.delete();

      origW.closeWindow();
      testWp.closeWindow();
      testWn.closeWindow();

      ImageArrays.sourceWindow.closeWindow();
      ImageArrays.destinationWindow.closeWindow();
      ImageArrays.destinationWindow2.closeWindow();

      Assert.assertTrue(same);
   }

   @Test
   public void aufgabe2_ImageArrays_MiroirGreenTest() {
      ImageArrays.main(new String[0]);

      final ImageWindow testWp = new ImageWindow(500, 500);
      testWp.openWindow("testWp", 0, 0);
      testWp.loadImage("miroircc1.jpg");
      testWp.redraw();

      final ImageWindow testWn = new ImageWindow(500, 500);
      testWn.openWindow("testWn", 0, 0);
      testWn.loadImage("miroircc2.jpg");
      testWn.redraw();

      extractImage(ImageArrays.destinationWindow2);

      final ImageWindow origW = new ImageWindow(500, 500);
      origW.openWindow("origW", 0, 0);
      origW.loadImage("tmp.jpg");
      origW.redraw();

      // Only green is compared, against the same two references as the red test.
      final boolean same = compareGreen(origW, testWp) || compareGreen(origW, testWn);

      final File f = new File("tmp.jpg");
      if(f.exists())
         f.delete();

      origW.closeWindow();
      testWp.closeWindow();
      testWn.closeWindow();

      ImageArrays.sourceWindow.closeWindow();
      ImageArrays.destinationWindow.closeWindow();
      ImageArrays.destinationWindow2.closeWindow();

      Assert.assertTrue(same);
   }

   @Test
   public void aufgabe2_ImageArrays_MiroirBlueTest() {
      ImageArrays.main(new String[0]);

      final ImageWindow testWp = new ImageWindow(500, 500);
      testWp.openWindow("testWp", 0, 0);
      testWp.loadImage("miroircc1.jpg");
      testWp.redraw();

      final ImageWindow testWn = new ImageWindow(500, 500);
      testWn.openWindow("testWn", 0, 0);
      testWn.loadImage("miroircc2.jpg");
      testWn.redraw();

      extractImage(ImageArrays.destinationWindow2);

      final ImageWindow origW = new ImageWindow(500, 500);
      origW.openWindow("origW", 0, 0);
      origW.loadImage("tmp.jpg");
      origW.redraw();

      // Only blue is compared, against the same two references.
      final boolean same = compareBlue(origW, testWp) || compareBlue(origW, testWn);

      final File f = new File("tmp.jpg");
      if(f.exists())
         f.delete();

      origW.closeWindow();
      testWp.closeWindow();
      testWn.closeWindow();

      ImageArrays.sourceWindow.closeWindow();
      ImageArrays.destinationWindow.closeWindow();
      ImageArrays.destinationWindow2.closeWindow();

      Assert.assertTrue(same);
   }
}
