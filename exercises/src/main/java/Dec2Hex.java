/** Exercise class that prints a decimal number in hexadecimal
 */
public class Dec2Hex {

   /** Prints the number given as first argument in hexadecimal, with the prefix "0x"
    * 
    * @param args Decimal number
    */
   public static void main(final String[] args) {
      // toHexString treats a negative int as unsigned, so -1 prints 0xFFFFFFFF.
      System.out.println("0x" + Integer.toHexString(Integer.parseInt(args[0])).toUpperCase());
   }
}
