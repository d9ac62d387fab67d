/*
 * Hosts a RegisterProductFragment in R.id.flContainer, giving it a "create_product" argument of
 * 12. The transaction fades the fragment in, uses no other animations, and tags the fragment with
 * its class name.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import androidx.appcompat.app.AppCompatActivity;

public class CreateProductActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);

        RegisterProductFragment fragment = new RegisterProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("create_product", 12);
        fragment.setArguments(bundle);

        String name = RegisterProductFragment.class.getName();

        FragmentManager managerFragments = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = managerFragments.beginTransaction();

        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, 0, 0, 0);
        // Replace removes any fragment already in the container; the tag lets the fragment be
        // found by its class name.
        fragmentTransaction.replace(R.id.flContainer, fragment, name);
        fragmentTransaction.commit();
    }
}
