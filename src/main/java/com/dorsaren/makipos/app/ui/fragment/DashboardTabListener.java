/*
 * Refills the dashboard's shared detail list whenever the sales pager changes page, working on the
 * fields of the owning DashboardFragment. Page 0 calls setupDetailSlide, but only when the network
 * is available. Each later page maps to entry position - 1 of dashboardResponse, and the
 * detailResponse results whose type code matches that entry are submitted to slideAdapter. For a
 * type code outside the four listed codes, expensesResponse is converted into SalesDocumentEntity
 * rows and submitted instead, replacing the filtered list. Every selection ends by setting the
 * adapter's background override from slideIcons.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;

import java.util.ArrayList;

import androidx.paging.PagingData;
import androidx.viewpager.widget.ViewPager;
import app.flow.AppUtils;

/**
 * Page selection handler for the dashboard sales tabs.
 */
public final class DashboardTabListener implements ViewPager.OnPageChangeListener
{
    /**
     * The listener reads and writes this fragment's fields directly (currentPosition,
     * slideAdapter, rviDetailSlide and the response lists), so they must be set before a page is
     * selected.
     */
    public final DashboardFragment fragment;

    public DashboardTabListener(DashboardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // Stored first because the type lookup below reads currentPosition; selecting page 3 uses
        // dashboardResponse entry 2.
        this.fragment.currentPosition = position;
        // Page 0 has no entry of its own in dashboardResponse, which is why later pages subtract
        // one.
        if (position == 0)
        {
            if (AppUtils.isNetworkAvailable(this.fragment.getActivity()))
            {
                this.fragment.setupDetailSlide();
            }
        }
        else if (this.fragment.dashboardResponse != null)
        {
            String type = this.fragment.dashboardResponse.get(position - 1).getCode();

            // Documents of the selected type, handed to the adapter below
            ArrayList<SalesDocumentEntity> typeDocuments = new ArrayList<>();
            String selectedType = this.fragment.dashboardResponse.get(this.fragment.currentPosition - 1).getCode();
            // Linear scan over all detail results; each document needs a non-null type document
            // and code, or the equals call throws.
            for (SalesDocumentEntity document : this.fragment.detailResponse.getResults())
            {
                if (document.getTypeDocument().getCode().equals(selectedType))
                {
                    typeDocuments.add(document);
                }
            }
            // PagingData.from wraps the in-memory list as a static paged list, and submitting with
            // the view lifecycle ties the submission to the fragment's view.
            this.fragment.slideAdapter.submitData(this.fragment.getViewLifecycleOwner().getLifecycle(), PagingData.from(typeDocuments));
            this.fragment.rviDetailSlide.setAdapter(this.fragment.slideAdapter);
            this.fragment.slideAdapter.notifyDataSetChanged();
            this.fragment.rviDetailSlide.setVisibility(View.VISIBLE);

            // Any type other than these four codes shows expenses, and the list just submitted is
            // replaced by one built from expensesResponse.
            if (!type.equals("BOL")
                    && !type.equals("COT")
                    && !type.equals("FAC")
                    && !type.equals("NTV"))
            {
                ArrayList<SalesDocumentEntity> tempExpenses = new ArrayList<>();
                for (ExpenseEntity expense : this.fragment.expensesResponse)
                {
                    // Each expense is wrapped as a SalesDocumentEntity so the same adapter can
                    // render it: the expense type code goes into the document type, the type name
                    // into the series and the id into the number.
                    SalesDocumentEntity expenses = new SalesDocumentEntity();
                    expenses.setTypeDocument(new SeriesDocument());
                    expenses.getTypeDocument().setCode(expense.getTypeExpense().getCode());
                    expenses.setSerie(expense.getTypeExpense().getName());
                    expenses.setNumber(expense.getId() + "");
                    expenses.setAmount(expense.getAmount());
                    tempExpenses.add(expenses);
                }

                this.fragment.slideAdapter.submitData(this.fragment.getViewLifecycleOwner().getLifecycle(), PagingData.from(tempExpenses));
                this.fragment.rviDetailSlide.setAdapter(this.fragment.slideAdapter);
                this.fragment.slideAdapter.notifyDataSetChanged();
                this.fragment.rviDetailSlide.setVisibility(View.VISIBLE);
            }
        }

        // Runs for every page, including page 0 and a null dashboardResponse; getResourceId yields
        // -1 when slideIcons has no resource at that index.
        this.fragment.slideAdapter.typeBackgroundOverride = this.fragment.slideIcons.getResourceId(position, -1);

    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
