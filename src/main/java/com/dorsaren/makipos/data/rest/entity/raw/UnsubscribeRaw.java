/*
 * Holds a date string, related document ids, an integer return-type flag and a commentary; all
 * four fields are final and set once in the constructor.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;

public class UnsubscribeRaw  implements Serializable {


    private final String date;

    /**
     * The array is kept and returned as the same reference, so changes the caller makes to its
     * elements are visible here even though the field is final.
     */
    private final int[] documentsRelated;

    private final int flagTypeReturn;

    private final String commentary;

    public UnsubscribeRaw( String date, int[] documentsRelated ,int flagTypeReturn, String commentary) {


        this.date= date;

        this.documentsRelated = documentsRelated;

        this.flagTypeReturn = flagTypeReturn;

        this.commentary= commentary;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getDate() {
        return date;
    }

    public int[] getDocumentsRelated() {
        return documentsRelated;
    }

    public int getFlagTypeReturn() {
        return flagTypeReturn;
    }
}
