package com.dorsaren.makipos.app.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import spinner.CompatActivity;

/**
 * Hosts a RegisterProductFragment in flContainer.
 */
public class CreateProductActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);

        RegisterProductFragment fragment = new RegisterProductFragment();
        Bundle bundle = new Bundle();
        // The fragment receives "create_product" as 12.
        bundle.putInt("create_product", 12);
        fragment.setArguments(bundle);

        // The fragment's tag is its class name.
        String name = RegisterProductFragment.class.getName();

        FragmentManager managerFragments = getSupportFragmentManager();
        a_2 fragmentTransaction = android.support.v4.media.session.a_2.n(managerFragments, managerFragments);

        fragmentTransaction.n(android.R.anim.fade_in, 0, 0, 0);
        fragmentTransaction.m(R.id.flContainer, fragment, name);
        fragmentTransaction.g();
    }
}
