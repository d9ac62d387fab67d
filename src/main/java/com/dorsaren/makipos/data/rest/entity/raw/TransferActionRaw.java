/*
 * Holds a transfer action's comment and its list of item details, both set only through the two
 * setters.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.List;

public class TransferActionRaw implements Serializable {
     private String comment;
     private List<TransferItemRaw> details;

     public void setComment(String comment) {
          this.comment = comment;
     }

     public void setDetails(List<TransferItemRaw> details) {
          this.details = details;
     }
}
