/*
 * Dialog button listener whose kind decides whether a click closes the dialog. Kinds 0 and 4 leave
 * it open. Every other kind, including values outside 0 to 7, calls dismiss. onClick never looks
 * at the button index it receives.
 */
package app.payment2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    private void handleClick(DialogInterface dialog, int stream){

    }
 public DialogDismissListener(int k){
     kind = k;
 }
    @Override
    public void onClick(DialogInterface dialog, int i) {
        switch (kind){
            case 0:
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                // this kind leaves the dialog open
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
