/*
 * Scans the String held in field e, using field b as the scan index. F moves past spaces, tabs,
 * CR, LF and both comment forms, and stores the index where it stops back into b. B, e, h and j
 * each call F first, so every read starts past whitespace and comments. B and h classify the
 * character at that index through j_2.e: B leaves b on the character and h moves b one past it. e
 * only tests the character, and j consumes one character and compares it with the expected one. An
 * index of -1 is passed through by F and treated as end of input by the readers.
 */
package app.json;

import Sc.j_2;
import Sc.r_2;

import zc.l_2;

public final class JsonLexer extends r_2 {
   public JsonLexer(String source) {
      super(source);
   }

   // Looks at the next token without consuming it
   @Override
   public final byte B() {
      int position = this.F();
      byte token;
      // Past the end, or at -1, no character is read, b keeps its value and the fixed byte 10 is
      // returned.
      if(position < ((String)this.e).length() && position != -1) {
         this.b = position;
         token = j_2.e(((String)this.e).charAt(position));
      } else {
         token = (byte)10;
      }

      return token;
   }

   // Skips whitespace, block comments and line comments
   @Override
   public final int F() {
      int position = this.b;
      // A -1 index is returned unchanged, and b is not written.
      if(position == -1) {
         return position;
      } else {
         while(true) {
            String source = (String)this.e;
            if(position >= source.length()) {
               break;
            }

            char current = source.charAt(position);
            // 32, 10, 13 and 9 are space, LF, CR and tab; they fall through to the increment. For
            // example " \t1" stops at index 2.
            if(current != 32 && current != 10 && current != 13 && current != 9) {
               if(current != 47) {
                  break;
               }

               // A '/' that is the last character, or that is not followed by '*' or '/', ends the
               // skip on the '/' itself.
               int next = position + 1;
               if(next >= source.length()) {
                  break;
               }

               char following = source.charAt(next);
               if(following == 42) {
                  position += 2;
                  position = l_2.V(source, "*/", position, false, 4);
                  if(position == -1) {
                     // Before the error call, b is moved to the source length so the error is
                     // reported at end of input.
                     this.b = source.length();
                     r_2.r(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                     throw null;
                  }

                  position += 2;
                  continue;
               }

               if(following != 47) {
                  break;
               }

               position += 2;
               position = l_2.U(source, '\n', position, false, 4);
               // With no later newline, the scan jumps to the end. Otherwise control falls through
               // to the increment below, which steps one past the index that l_2.U returned.
               if(position == -1) {
                  position = source.length();
                  continue;
               }
            }

            ++position;
         }

         this.b = position;
         return position;
      }
   }

   // True when the next character can start a value
   @Override
   public final boolean e() {
      int position = this.F();
      boolean result = false;
      if(position < ((String)this.e).length()) {
         // A -1 index gives false.
         if(position != -1) {
            char current = ((String)this.e).charAt(position);
            // Comma, colon, ']' and '}' give false, so "  ]" yields false and "  1" yields true.
            if(current != 44 && current != 58 && current != 93 && current != 125) {
               result = true;
            } else {
               result = false;
            }
         }
      }

      return result;
   }

   // Reads and consumes the next token
   @Override
   public final byte h() {
      int position = this.F();
      byte token;
      if(position < ((String)this.e).length() && position != -1) {
         this.b = position + 1;
         token = j_2.e(((String)this.e).charAt(position));
      } else {
         token = (byte)10;
      }

      return token;
   }

   // Consumes the expected character or reports an unexpected token
   @Override
   public final void j(char expected) {
      int position = this.F();
      if(position < ((String)this.e).length() && position != -1) {
         char current = ((String)this.e).charAt(position);
         int next = position + 1;
         this.b = next;
         if(current != expected) {
            this.I(expected);
            throw null;
         }
      } else {
         this.b = -1;
         this.I(expected);
         throw null;
      }
   }
}
