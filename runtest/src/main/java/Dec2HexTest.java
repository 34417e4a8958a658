import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import shadow.org.junit.After;
import shadow.org.junit.Assert;
import shadow.org.junit.Before;
import shadow.org.junit.Test;

/**
 * Class to test the {@link Dec2Hex} class.
 */
public class Dec2HexTest {

   /** Content of the system output */
   private ByteArrayOutputStream outContent;
   /** Content of the system error output */
   private ByteArrayOutputStream errContent;

   /** Original system output */
   private PrintStream originalOut;
   /** Original system error output */
   private PrintStream originalErr;

   /** Method to generate the String array passed to the main method of the {@link Dec2Hex} class
    * for the specified number.
    * 
    * @param number Specified number
    * @return Number as a String array
    */
   private String[] generate(final int number) {
      // Dec2Hex.main receives the number as its single command line argument in decimal, for
      // example 439 becomes {"439"}.
      final String[] input = new String[1];
      input[0] = Integer.toString(number);
      return input;
   }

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

   @Test
   public void aufgabe1_Dec2Hex_MainMethodTest() {
      Dec2Hex.main(generate(0));
   }

   @Test
   public void aufgabe1_Dec2Hex_Parameter0Test() {
      Dec2Hex.main(generate(0));
      // Both the plain form and the form with one leading zero digit are accepted.
      Assert.assertTrue(getOut().contains("0x0") || getOut().contains("0x00"));
   }

   @Test
   public void aufgabe1_Dec2Hex_ShortNumberTest1() {
      Dec2Hex.main(generate(439));

      // Converting to upper case makes the hex letters and the "0x" prefix case-insensitive: 439 =
      // 1*256 + 11*16 + 7 = 0x1B7.
      Assert.assertTrue(getOut().toUpperCase().contains("0X1B7") || getOut().toUpperCase().contains("0X01B7"));
   }

   @Test
   public void aufgabe1_Dec2Hex_ShortNumberTest2() {
      Dec2Hex.main(generate(382));

      // 382 = 1*256 + 7*16 + 14 = 0x17E; the form with one leading zero is accepted as well.
      Assert.assertTrue(getOut().toUpperCase().contains("0X17E") || getOut().toUpperCase().contains("0X017E"));
   }

   @Test
   public void aufgabe1_Dec2Hex_LongNumberTest() {
      Dec2Hex.main(generate(347864546));

      // 347864546 needs eight hex digits, so it checks output beyond three-digit values.
      Assert.assertTrue(getOut().toUpperCase().contains("0X14BBFDE2") || getOut().toUpperCase().contains("0X014BBFDE2"));
   }
}
