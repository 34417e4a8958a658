import java.io.File;

import shadow.org.junit.runner.JUnitCore;

/** Starter class to run every test class
 */
public class RunTest {

   /** Test classes that will be run */
   private static final Class[] tests = { Dec2HexTest.class, Bin2DecTest.class, ImageArraysTest.class, BubbleSortTest.class };

   public static void main(final String[] args) {
      fileTest();

      final JUnitCore runner = new JUnitCore();
      // ConsolePrinter receives the runner's events, so results appear on the console.
      runner.addListener(new ConsolePrinter());
      runner.run(tests);
   }

   /** Method to make sure the compiled class of each tested class is present */
   private static void fileTest() {
      for(Class c : tests) {
         // Test class name without the trailing "Test"
         final File f = new File(c.getName().substring(0, c.getName().length() - 4) + ".class");
         // A missing file only prints a warning; the tests still run.
         if(!f.exists())
            System.out.println("The file " + f.getName() + " wasn't found. Please make sure the file is named correctly and is compiled.");
      }
   }
}
