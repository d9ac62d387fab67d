/*
 * Turns a tap on one of InformationActivity's contact fields into an external intent, reading that
 * field's text at the moment of the click. The integer given to the constructor picks the field. 0
 * opens the web page text as a VIEW URI, 1 writes an email to the company address through a
 * mailto: URI, 2 dials the mobile number, and any other value dials the land line, both through
 * tel: URIs. Every branch catches any exception from building or starting the intent and only
 * prints its stack trace, so the screen stays as it was.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;

public final class ActivityLinkClickListener
        implements View.OnClickListener {

    /**
     * Picks the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * land-line branch.
     */
    public final int type;
    /**
     * Supplies the text views read on each click and serves as the context that starts each
     * intent.
     */
    public final InformationActivity activity;

    public ActivityLinkClickListener(InformationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InformationActivity activity = this.activity;
        switch (type) {
            case 0: {
                HashMap entitiesByCountry = InformationActivity.entitiesByCountry;
                try {
                    // The web page text becomes the URI unchanged, so it must carry its own scheme
                    // for an app to match it.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(activity.tviWebPage.getText().toString()));
                    activity.startActivity(i);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                HashMap entitiesByCountry = InformationActivity.entitiesByCountry;
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setType("text/plain");
                    intent.setData(Uri.parse("mailto:" + activity.tviEmailCompany.getText().toString()));
                    // FLAG_ACTIVITY_NEW_TASK starts the mail app in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            }
            case 2: {
                HashMap entitiesByCountry = InformationActivity.entitiesByCountry;
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + activity.tviMobileNumber.getText().toString()));
                    activity.startActivity(intent);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                HashMap entitiesByCountry = InformationActivity.entitiesByCountry;
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + activity.tviLandLineNumber.getText().toString()));
                    activity.startActivity(intent);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            }
        }
    }
}
