import java.io.PrintStream;

import shadow.org.junit.runner.Description;
import shadow.org.junit.runner.Result;
import shadow.org.junit.runner.notification.Failure;
import shadow.org.junit.runner.notification.RunListener;

/** Listener that prints the result of each test and the totals to the console
 */
public class ConsolePrinter extends RunListener {

   /** Console output as it stood when the printer was made, since tests redirect System.out */
   private final PrintStream out = System.out;

   /** Number of passed tests */
   private int passed;
   /** Number of failed tests */
   private int failed;
   /** The last failed test */
   private Description lastFailed;

   /** Prints the failed test with the failure's message */
   @Override
   public void testFailure(final Failure failure) {
      // Counted here so that testFinished, which follows for the same test, can skip it.
      failed++;
      lastFailed = failure.getDescription();
      out.println(failure.getDescription().getDisplayName() + " failed: " + failure.getMessage());
   }

   /** Prints the finished test as passed, unless it failed */
   @Override
   public void testFinished(final Description description) {
      // A failed test reaches testFinished too; comparing with the last failure keeps it out of
      // the passed count, which relies on tests reporting one at a time.
      if(!description.equals(lastFailed)) {
         passed++;
         out.println(description.getDisplayName() + " passed");
      }
   }

   /** Prints the totals */
   @Override
   public void testRunFinished(final Result result) {
      // Passed and failed together give the number of finished tests.
      out.println(passed + " passed, " + failed + " failed");
   }
}
