/*
 * Overrides four write methods of A6.h_2 for byte, int, long and short. Each one masks or converts
 * the signed value to its unsigned decimal text. Both branches of each method build the same text
 * and differ only in the target: r when quoted is true, p otherwise.
 */
package app.json;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

/**
 * Writes numbers as unsigned decimals, either quoted or plain.
 */
public final class UnsignedWriter extends A6.h_2 {
   /**
    * Fixed at construction; it decides between r and p on every write.
    */
   public final boolean quoted;

   public UnsignedWriter(D6.a_2 writer, boolean quoted) {
      super(writer);
      this.quoted = quoted;
   }

   @Override
   public final void k(byte value) {
      if(this.quoted) {
         UByte.Companion companion = UByte.Companion;
         // Masking with 255 drops the sign extension, so byte -1 writes 255.
         String text = String.valueOf(value & 255);
         this.r(text);
      } else {
         UByte.Companion companion = UByte.Companion;
         String text = String.valueOf(value & 255);
         this.p(text);
      }

   }

   @Override
   public final void n(int value) {
      if(this.quoted) {
         UInt.Companion companion = UInt.Companion;
         // Widening to long and masking keeps the low 32 bits, so int -1 writes 4294967295.
         long unsigned = (long)value & 4294967295L;
         String text = Long.toString(unsigned, 10);
         this.r(text);
      } else {
         UInt.Companion companion = UInt.Companion;
         long unsigned = (long)value & 4294967295L;
         String text = Long.toString(unsigned, 10);
         this.p(text);
      }

   }

   // Negative values are printed as their unsigned 64-bit equivalent
   @Override
   public final void o(long value) {
      boolean quoted = this.quoted;
      int index = 63;
      // Zero keeps the preset "0" and positive values use Long.toString; only negative longs take
      // the digit loop.
      String text = "0";
      if(quoted) {
         ULong.Companion companion = ULong.Companion;
         if(value != 0L) {
            if(value > 0L) {
               text = Long.toString(value, 10);
            } else {
               char[] digits = new char[64];
               // The unsigned shift followed by division by 5 gives the unsigned value divided by
               // 10. Value minus quotient times 10, in wrapping arithmetic, is the last digit. For
               // -1, that is 18446744073709551615, the quotient is 1844674407370955161 and the
               // digit is 5.
               long quotient = (value >>> 1) / 5L;
               digits[63] = Character.forDigit((int)(value - quotient * 10L), 10);
               // Remaining digits fill right to left from index 62; 64 slots exceed the 20 digits
               // an unsigned 64-bit value can need.
               for(; quotient > 0L; quotient /= 10L) {
                  --index;
                  digits[index] = Character.forDigit((int)(quotient % 10L), 10);
               }

               text = new String(digits, index, 64 - index);
            }
         }

         this.r(text);
      } else {
         ULong.Companion companion = ULong.Companion;
         if(value != 0L) {
            if(value > 0L) {
               text = Long.toString(value, 10);
            } else {
               char[] digits = new char[64];
               long quotient = (value >>> 1) / 5L;
               digits[63] = Character.forDigit((int)(value - quotient * 10L), 10);
               for(; quotient > 0L; quotient /= 10L) {
                  --index;
                  digits[index] = Character.forDigit((int)(quotient % 10L), 10);
               }

               text = new String(digits, index, 64 - index);
            }
         }

         this.p(text);
      }
   }

   @Override
   public final void q(short value) {
      if(this.quoted) {
         UShort.Companion companion = UShort.Companion;
         // Masking with 65535 makes short -1 write 65535.
         String text = String.valueOf(65535 & value);
         this.r(text);
      } else {
         UShort.Companion companion = UShort.Companion;
         String text = String.valueOf(65535 & value);
         this.p(text);
      }

   }
}
