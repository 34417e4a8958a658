import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

import shadow.org.junit.runner.JUnitCore;

/**
 * Class to test the {@link ConsolePrinter} class.
 */
public class ConsolePrinterTest {

   /** Check class with one failing and one passing check */
   public static class Checks {

      @shadow.org.junit.Test
      public void fails() {
         shadow.org.junit.Assert.fail("expected failure");
      }

      @shadow.org.junit.Test
      public void passes() {
      }
   }

   @Test
   public void reportsFailingCheck() {
      final PrintStream original = System.out;
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      // System.out is redirected only while the printer is made, so the printer writes into out
      // while JUnit itself keeps the real console.
      System.setOut(new PrintStream(out));
      // The printer keeps the output that stands when it is made.
      final ConsolePrinter printer = new ConsolePrinter();
      System.setOut(original);

      final JUnitCore runner = new JUnitCore();
      runner.addListener(printer);
      // Checks holds one failing and one passing test, so the totals must read 1 passed, 1 failed.
      runner.run(Checks.class);

      // The expected text ends in \n, so it matches only where println writes that separator.
      Assert.assertTrue(out.toString(), out.toString().contains("fails(ConsolePrinterTest$Checks) failed: expected failure\n"));
      Assert.assertTrue(out.toString(), out.toString().endsWith("\n1 passed, 1 failed\n"));
   }
}
