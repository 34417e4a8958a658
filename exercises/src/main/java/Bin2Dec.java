/** Exercise class that prints a binary number in decimal
 */
public class Bin2Dec {

   /** Prints the decimal value of the binary digits given as arguments
    * 
    * @param args One binary digit per argument, the most significant first
    */
   public static void main(final String[] args) {
      // With no arguments the loop is skipped and 0 is printed.
      int value = 0;
      // Each digit doubles what came before: 1,0,0,1 gives ((1*2+0)*2+0)*2+1 = 9.
      for(String digit : args)
         value = value * 2 + Integer.parseInt(digit);

      System.out.println(value);
   }
}
