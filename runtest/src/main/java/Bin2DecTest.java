import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import shadow.org.junit.After;
import shadow.org.junit.Assert;
import shadow.org.junit.Before;
import shadow.org.junit.Test;

/**
 * Class to test the {@link Bin2Dec} class.
 */
public class Bin2DecTest {

   /** Content of the system output */
   private ByteArrayOutputStream outContent;
   /** Content of the system error output */
   private ByteArrayOutputStream errContent;

   /** Original system output */
   private PrintStream originalOut;
   /** Original system error output */
   private PrintStream originalErr;

   @Before
   public void setUpStreams() {
      // Keep the real streams before redirecting, so cleanUpStreams can restore them after each
      // test.
      originalOut = System.out;
      originalErr = System.err;

      outContent = new ByteArrayOutputStream();
      errContent = new ByteArrayOutputStream();
      System.setOut(new PrintStream(outContent));
      System.setErr(new PrintStream(errContent));
   }

   @After
   public void cleanUpStreams() {
      System.setOut(originalOut);
      System.setErr(originalErr);
   }

   /** Returns all written content to the system output
    * 
    * @return System output
    */
   public String getOut() {
      return outContent.toString();
   }

   /** Returns all written content to the system error output
    * 
    * @return System error output
    */
   public String getErr() {
      return errContent.toString();
   }

   /** Method to generate the String array passed to the main method of the {@link Bin2Dec} class
    * for the specified number.
    * 
    * @param digits Specified number
    * @return Number as a String array
    */
   private String[] generate(int ... digits) {
      // One string per digit, in the given order, so generate(1,0) yields {"1","0"}, the most
      // significant bit first.
      final String[] rt = new String[digits.length];

      for(int c = 0;c < digits.length;c++)
         rt[c] = Integer.toString(digits[c]);

      return rt;
   }

   @Test
   public void aufgabe1_Bin2Dec_MainMethodTest() {
      // Passes only when main writes its output without throwing for a one-digit argument; nothing
      // is printed to the real console because the streams are redirected in setUpStreams.
      Bin2Dec.main(generate(1));
   }

   @Test
   public void aufgabe1_Bin2Dec_ShortBinTest1() {
      Bin2Dec.main(generate(1,0));

      Assert.assertTrue(getOut().trim().equals("2"));
   }

   @Test
   public void aufgabe1_Bin2Dec_ShortBinTest2() {
      Bin2Dec.main(generate(1,0,0,1));

      Assert.assertTrue(getOut().trim().equals("9"));
   }

   @Test
   public void aufgabe1_Bin2Dec_LeadingZeroTest() {
      Bin2Dec.main(generate(0,1,0,1,0));

      Assert.assertTrue(getOut().trim().equals("10"));
   }

   @Test
   public void aufgabe1_Bin2Dec_LongBinTest() {
      Bin2Dec.main(generate(1,0,0,0,1,0,0,1));

      Assert.assertTrue(getOut().trim().equals("137"));
   }
}
