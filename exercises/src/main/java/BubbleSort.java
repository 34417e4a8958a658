/** Exercise class that sorts characters by bubble sort
 */
public class BubbleSort {

   /** Displays the characters of the first argument, sorts them and displays them again
    * 
    * @param args Characters to sort
    */
   public static void main(final String[] args) {
      // Only the first argument is sorted; with no argument args[0] throws
      // ArrayIndexOutOfBoundsException.
      final char[] ar = args[0].toCharArray();
      displayArray(ar);
      sort(ar);
      displayArray(ar);
   }

   /** Swaps two elements of an array
    * 
    * @param i Index of the first element
    * @param j Index of the second element
    * @param ar Array
    */
   public static void swap(final int i, final int j, final char[] ar) {
      final char t = ar[i];
      ar[i] = ar[j];
      ar[j] = t;
   }

   /** Sorts an array in ascending order
    * 
    * @param ar Array
    */
   public static void sort(final char[] ar) {
      // After each pass the largest remaining element stands at the end.
      for(int end = ar.length - 1;end > 0;end--) {
         // c stops one before end, so ar[c + 1] never goes past the last unsorted index.
         for(int c = 0;c < end;c++) {
            // Characters compare by UTF-16 code value, so 'B' sorts before 'a'; equal characters
            // are never swapped.
            if(ar[c] > ar[c + 1])
               swap(c, c + 1, ar);
         }
      }
   }

   /** Prints the elements of an array in order on one line
    * 
    * @param ar Array
    */
   public static void displayArray(final char[] ar) {
      for(char c : ar)
         System.out.print(c + " ");

      System.out.println();
   }
}
