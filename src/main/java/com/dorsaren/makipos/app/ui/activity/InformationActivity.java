/*
 * Shows company contact details, the app name and a support entry, and turns each entry into a tap
 * target. onCreate binds the views, looks up contact data for the stored country code in a static
 * table, writes it into underlined text views, then attaches listeners that receive this activity
 * and a mode index. The support button depends on the contact string from SupportService: it gets
 * a listener when that string is non-empty and is hidden otherwise. facebookPage and youtubePage
 * are public fields, so code holding the activity can read the links chosen here.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.InformationClickListener;
import app.flow.DocumentClickListener;
import support.SupportService;
import locator.ServiceLocator;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.InformationEntity;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.HashMap;

import base.BaseActivity;

public class InformationActivity extends BaseActivity {

    /**
     * Static and shared by all instances. It holds one entry, under "PE", so with the fallback in
     * onCreate every lookup ends at that entry.
     */
    public static final HashMap<String, InformationEntity> entitiesByCountry;
    static {
        entitiesByCountry = new HashMap<>();
        entitiesByCountry.put(
                "PE",
                new InformationEntity(
                        "Avenida Principal 500, piso 3",
                        "",
                        "",
                        "https://shopbrand.example",
                        "info@shopbrand.example",
                        "https://www.facebook.com/profile.php?id=100000000000000",
                        "https://www.youtube.com/@shopbrand")
        );
    }

    @BindView(2131362623)
    View iviBack;

    @BindView(2131364058)
    TextView tviVersionApp;
    @BindView(2131364068)
    TextView tviWebPage;

    @BindView(2131363352)
    View rlaLinkFacebookPage;
    public String facebookPage;

    @BindView(2131362639)
    View iviLinkYoutubePage;
    public String youtubePage;

    @BindView(2131363927)
    TextView tviEmailCompany;
    @BindView(2131363950)
    TextView tviMobileNumber;
    @BindView(2131363946)
    TextView tviLandLineNumber;
    @BindView(2131363875)
    TextView tviAddress;

    @BindView(2131363878)
    TextView tviAppName;
    @BindView(2131363563)
    View supportContactButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);

        // These resource values are only defaults: they are overwritten further down whenever an
        // entity is found, and with the "PE" fallback one is found on every run.
        facebookPage = getString(R.string.social_facebook_page);
        youtubePage = getString(R.string.social_youtube_page);

        String countryCode = PreferencesHelper.getCountryCode(getApplicationContext());
        InformationEntity information = entitiesByCountry.get(countryCode);
        // Unknown countries fall back to the "PE" entry
        if (information == null) {
            information = entitiesByCountry.get("PE");
        }

        // Given the table's "PE" entry, this branch is taken in every case.
        if (information != null) {
            tviAddress.setText(information.getAddress());

            String phoneNumber1 = information.getPhoneNumber1();
            String phoneNumber2 = information.getPhoneNumber2();

            // The two number rows are hidden only when both numbers are empty; if just one is
            // empty, both rows stay and that one shows empty text.
            if (phoneNumber1.isEmpty() && phoneNumber2.isEmpty()) {
                findViewById(R.id.rla_mobile_number).setVisibility(View.GONE);
                findViewById(R.id.rla_land_line_number).setVisibility(View.GONE);
            } else {
                tviMobileNumber.setText(phoneNumber1);
                // The OR adds the underline bit and keeps any paint flags the view already has.
                tviMobileNumber.setPaintFlags(tviMobileNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                tviLandLineNumber.setText(phoneNumber2);
                tviLandLineNumber.setPaintFlags(tviLandLineNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

            tviWebPage.setText(information.getWebPage());
            tviWebPage.setPaintFlags(tviWebPage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tviEmailCompany.setText(information.getEmail());
            tviEmailCompany.setPaintFlags(tviEmailCompany.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The entity's links replace the resource defaults read at the top of onCreate.
            facebookPage = information.getFacebookPage();
            youtubePage = information.getYoutubePage();
        }

        ApplicationInfo applicationInfo = getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the literal
        // nonLocalizedLabel from ApplicationInfo is shown instead.
        final String appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId);

        tviAppName.setText(appName);

        tviVersionApp.setText("v2.12.3");

        // Two listener classes share the mode numbers, so index 0 means the back action in
        // InformationClickListener but a different action in ActivityLinkClickListener.
        iviBack.setOnClickListener(new InformationClickListener(this,0));

        tviWebPage.setOnClickListener(new ActivityLinkClickListener(this,0));

        rlaLinkFacebookPage.setOnClickListener(new InformationClickListener(this,1));

        iviLinkYoutubePage.setOnClickListener(new InformationClickListener(this,2));

        tviEmailCompany.setOnClickListener(new ActivityLinkClickListener(this,1));

        tviMobileNumber.setOnClickListener(new ActivityLinkClickListener(this,2));

        tviLandLineNumber.setOnClickListener(new ActivityLinkClickListener(this,3));

        // The service is looked up by its class in the locator and cast back to SupportService.
        String supportContact = ((SupportService) ServiceLocator.getInstance().get(SupportService.class))
                .getSupportConfig()
                .getContact();

        // The support button is hidden when no contact is configured
        if (!supportContact.isEmpty()) {
            // Mode 11 with the contact string as payload.
            supportContactButton.setOnClickListener(
                    new DocumentClickListener(11, InformationActivity.this, supportContact)
            );
        } else {
            supportContactButton.setVisibility(View.GONE);
        }
    }
}
