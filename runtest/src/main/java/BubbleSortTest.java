/*
 * Tests a BubbleSort class by calling its static main, swap, sort and displayArray methods
 * directly. Before each test the system output and error streams are swapped for in-memory
 * buffers, which getOut and getErr read back, and after each test the saved streams are put back.
 * This lets displayArray's printed text be checked.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import shadow.org.junit.After;
import shadow.org.junit.Assert;
import shadow.org.junit.Before;
import shadow.org.junit.Test;

/**
 * Class to test the {@link BubbleSort} class.
 */
public class BubbleSortTest {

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
      // The current streams are saved before being replaced, so cleanUpStreams can restore them
      // and later tests do not write into this test's buffers.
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
   public void aufgabe3_BubbleSort_MainMethodTest() {
      final String[] inp = { "Bla" };
      BubbleSort.main(inp);
   }

   @Test
   public void aufgabe3_BubbleSort_SwapMethodTest() {
      final char[] fr = { '3', '2', '1' };
      // swap(0, 2) on {'3','2','1'} exchanges the two ends, giving {'1','2','3'}. The second swap
      // works on that result, giving {'2','1','3'}.
      BubbleSort.swap(0, 2, fr);
      Assert.assertTrue(fr[0] == '1' && fr[1] == '2' && fr[2] == '3');

      BubbleSort.swap(0, 1, fr);
      Assert.assertTrue(fr[0] == '2' && fr[1] == '1' && fr[2] == '3');
   }

   @Test
   public void aufgabe3_BubbleSort_SortMethodTest() {
      final char[] testar = { 'e', 'z', 'g', 'd', 'n', 'z', 'a', 'q', 'z', 'v' };

      BubbleSort.sort(testar);

      Assert.assertTrue(testar.length == 10);

      // Each element must be no smaller than the one before it. The repeated 'z' values pass
      // because the check uses <=.
      char co = testar[0];
      for(int c = 1;c < testar.length;c++) {
         Assert.assertTrue(co <= testar[c]);

         co = testar[c];
      }
   }

   @Test
   public void aufgabe3_BubbleSort_DisplayArrayMethodTest() {
      final char[] testar = { 'a', 'b', 'c', 'd', 'e' };

      BubbleSort.displayArray(testar);

      String r = getOut();
      // indexOf(97) to indexOf(101) find the first 'a' to 'e' by character code. The chain
      // requires them in that order, with 'a' present.
      Assert.assertTrue(r.indexOf(97) < r.indexOf(98) && r.indexOf(98) < r.indexOf(99) && r.indexOf(99) < r.indexOf(100) && r.indexOf(100) < r.indexOf(101) && r.indexOf(97) > -1);

      // One occurrence of each letter is removed, and the check below requires that none remain,
      // so each letter must be printed exactly once.
      r = r.replaceFirst("a", "");
      r = r.replaceFirst("b", "");
      r = r.replaceFirst("c", "");
      r = r.replaceFirst("d", "");
      r = r.replaceFirst("e", "");

      Assert.assertTrue(!r.contains("a") && !r.contains("b") && !r.contains("c") && !r.contains("d") && !r.contains("e"));
   }
}
