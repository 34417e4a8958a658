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
      System.setOut(new PrintStream(out));
      final JUnitCore runner = new JUnitCore();
      try {
         runner.addListener(new ConsolePrinter());
      } finally {
         System.setOut(original);
      }
      runner.run(Checks.class);

      Assert.assertTrue(out.toString(), out.toString().contains("fails(ConsolePrinterTest$Checks) failed: expected failure\n"));
      Assert.assertTrue(out.toString(), out.toString().endsWith("\n1 passed, 1 failed\n"));
   }
}
