/*
 * Loads a customer from Realm by the id passed under "customer" and titles the screen with the
 * customer's name. It then fills a tabbed pager with detail, sales and product fragments, each
 * given the same CustomerEntity in its arguments. The edit and back views are wired to
 * ClickDispatcher with distinct codes, and page changes go to CustomerDetailFilterListener. When
 * no record matches, a toast is shown and the activity finishes. Without extras nothing is loaded
 * and only the back view is wired.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.convert.CustomerMapper;
import app.deals.ClickDispatcher;
import app.listeners.CustomerDetailFilterListener;
import app.listeners.TicketPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dorsaren.makipos.app.ui.fragment.CustomerDetailFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerProductFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerSalesFragment;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.model.CustomerRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import base.BaseActivity;
import com.dorsaren.makipos.R;

public class CustomerDetailActivity extends BaseActivity {
    public static final int ZERO = 0;
    @BindView(R.id.llaBack)
    View mBack;
    @BindView(R.id.mCustomerDetailTitle)
    TextView mCustomerDetailTitle;
    @BindView(R.id.m_btn_filter)
    public ImageView m_btn_filter;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Its fragments and titles lists are filled in step, so each page added to one list needs its
     * title added to the other at the same position.
     */
    public TicketPagerAdapter pagerAdapter;
    /** The customer shown, which the edit button hands to its form. */
    public CustomerEntity customer;

    public CustomerDetailActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if ((bundle != null)) {
            Realm realm = Realm.getDefaultInstance();
            try {
                RealmQuery query = realm.where(CustomerRealm.class);
                // A missing key reads as 0 through Bundle.getLong, so the query then matches only
                // a customer whose id is 0.
                query.equalTo("id", bundle.getLong("customer"));
                CustomerRealm customerRealm = (CustomerRealm) query.findFirst();
                if ((customerRealm != null)) {
                    // Mapping happens while the Realm instance is open, and the resulting entity
                    // is what the tabs and the edit button use after the instance closes.
                    CustomerEntity customerEntity = customer = CustomerMapper.toEntity(customerRealm);
                    findViewById(R.id.m_btn_edit).setOnClickListener(new ClickDispatcher(this, 29));
                    // Type 1 shows the first and last name joined by one space, and any other type
                    // shows the business name.
                    if ((customerEntity.getFlagTypePerson() == CustomerDetailActivity.ZERO + 1)) {
                        this.mCustomerDetailTitle.setText((customerEntity.getName() + " " + customerEntity.getLastName()));
                    } else {
                        this.mCustomerDetailTitle.setText(customerEntity.getRzSocial());
                    }
                    this.pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager());
                    Bundle detailArgs = new Bundle();
                    detailArgs.putSerializable("customer", customerEntity);
                    Fragment detailFragment = new CustomerDetailFragment();
                    detailFragment.setArguments(detailArgs);
                    String detailTitle = getString(2131952744);
                    this.pagerAdapter.fragments.add(detailFragment);
                    this.pagerAdapter.titles.add(detailTitle);
                    Bundle salesArgs = new Bundle();
                    salesArgs.putSerializable("customer", customerEntity);
                    Fragment salesFragment = new CustomerSalesFragment();
                    salesFragment.setArguments(salesArgs);
                    String salesTitle = getString(2131952746);
                    this.pagerAdapter.fragments.add(salesFragment);
                    this.pagerAdapter.titles.add(salesTitle);
                    Bundle productArgs = new Bundle();
                    productArgs.putSerializable("customer", customerEntity);
                    Fragment productFragment = new CustomerProductFragment();
                    productFragment.setArguments(productArgs);
                    String productTitle = getString(2131952745);
                    this.pagerAdapter.fragments.add(productFragment);
                    this.pagerAdapter.titles.add(productTitle);
                    this.mViewPager.setAdapter(this.pagerAdapter);
                    this.tabs.setupWithViewPager(this.mViewPager);
                    // With three pages, a limit of 2 keeps every page in memory whichever tab is
                    // shown.
                    this.mViewPager.setOffscreenPageLimit(2);
                    this.mViewPager.addOnPageChangeListener(new CustomerDetailFilterListener(this));
                } else {
                    // Duration 1 is Toast.LENGTH_LONG, and the activity finishes right after
                    // showing it.
                    Toast.makeText(this.getApplicationContext(), "Error al carga cliente", CustomerDetailActivity.ZERO + 1).show();
                    finish();
                }
            } catch (Throwable throwable) {
                // On error the instance is closed and the error rethrown with any close failure
                // kept as suppressed, and on success it is closed after the try.
                if ((realm != null)) {
                    try {
                        realm.close();
                    } catch (Throwable throwable1) {
                        throwable.addSuppressed(throwable1);
                    }
                }
                throw throwable;
            }
            realm.close();
        }
        // Set outside the extras check so the back view works even when no customer was loaded.
        this.mBack.setOnClickListener(new ClickDispatcher(this, 12));
    }
}
