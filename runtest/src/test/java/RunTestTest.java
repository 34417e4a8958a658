import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs {@link RunTest} as a user starts it, in the folder with the compiled exercise classes, and
 * one check on output that is wrong.
 */
public class RunTestTest {

   @Test
   public void runsAndPassesEveryCheck() {
      final PrintStream original = System.out;
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out));
      // finally restores the console even when main throws, so later tests print normally.
      try {
         RunTest.main(new String[0]);
      } finally {
         System.setOut(original);
      }

      Assert.assertFalse(out.toString(), out.toString().contains("wasn't found"));
      // The run must end on the totals line with no failure.
      Assert.assertTrue(out.toString(), out.toString().endsWith("\n19 passed, 0 failed\n"));
   }

   @Test
   public void bin2DecCheckRejectsWrongValue() {
      final Bin2DecTest check = new Bin2DecTest();
      // Redirects System.out into the check's own buffer first, so the 1 printed next is part of
      // getOut.
      check.setUpStreams();
      try {
         // Printed ahead of main's 2, so the check reads 12.
         System.out.print(1);
         // ShortBinTest1 accepts only 2, so reading 12 must make its assertion fail.
         Assert.assertThrows(AssertionError.class, check::aufgabe1_Bin2Dec_ShortBinTest1);
      } finally {
         check.cleanUpStreams();
      }
   }
}
