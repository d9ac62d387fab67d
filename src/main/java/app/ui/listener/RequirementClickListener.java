/*
 * Handles clicks on one requirement row, choosing the work by the mode code given at construction.
 * Each branch looks up the requirement at the holder's current adapter position in the adapter's
 * list. It then opens the files or products activity with that requirement in a bundle, fills a
 * read-only details dialog from the requirement's fields, or records the requirement as the
 * fragment's selected one and shows a transform dialog. In that dialog, the confirm button hands
 * its text field to DialogClickListener.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;
import app.density.StringUtils;
import app.flow.AppUtils;
import app.flow.DialogClickListener;
import app.flow.DismissClickListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.app.ui.activity.ProductsActivity;
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment;
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment$RequirementAdapter$RequirementHolder;
import com.dorsaren.makipos.data.entity.RequirementEntity;

public final class RequirementClickListener implements View.OnClickListener {
    public final int mode;
    public final RequirementFragment$RequirementAdapter$RequirementHolder holder;

    public RequirementClickListener(RequirementFragment$RequirementAdapter$RequirementHolder requirementHolder, int i) {
        this.mode = i;
        this.holder = requirementHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0: files, 1: details dialog, 2: products, otherwise: transform dialog
        switch (this.mode) {
            case 0:
                RequirementFragment$RequirementAdapter$RequirementHolder requirementHolder = this.holder;
                // The position is read at click time rather than at bind time, so the lookup uses
                // the row's current place in the list.
                RequirementEntity requirementEntity = requirementHolder.adapter.requirements.get(requirementHolder.getAbsoluteAdapterPosition());
                BaseFragment baseFragment = requirementHolder.adapter.fragment;
                // Both the fragment and the entity must be non-null; if either is null, the click
                // does nothing.
                if (baseFragment != null && requirementEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("requirement", requirementEntity);
                    // The requirement is passed as a Serializable under the key requirement, the
                    // same key the products branch uses.
                    baseFragment.openActivity(FileRequirementActivity.class, bundle, true);
                    return;
                }
                return;
            case 1:
                final RequirementFragment$RequirementAdapter$RequirementHolder requirementHolder2 = this.holder;
                final RequirementEntity requirementEntity2 = requirementHolder2.adapter.requirements.get(requirementHolder2.getAbsoluteAdapterPosition());
                final Fragment fragment = requirementHolder2.adapter.fragment;
                if (fragment != null && requirementEntity2 != null) {
                    final FragmentActivity activity = fragment.getActivity();
                    // The dialog is built on the fragment's activity; feature 1 is the no-title
                    // feature, and it has to be requested before setContentView.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    final View inflate = View.inflate(activity, R.layout.dialog_wordkorder_details, null);
                    // This view closes the dialog; it gets a DismissClickListener with code 3 near
                    // the end of this branch.
                    final View findViewById = inflate.findViewById(2131361954);
                    TextView textView = (TextView) inflate.findViewById(2131363658);
                    TextView textView2 = (TextView) inflate.findViewById(2131363650);
                    TextView textView3 = (TextView) inflate.findViewById(2131363651);
                    TextView textView4 = (TextView) inflate.findViewById(2131363654);
                    TextView textView5 = (TextView) inflate.findViewById(2131363656);
                    TextView textView6 = (TextView) inflate.findViewById(2131363649);
                    TextView textView7 = (TextView) inflate.findViewById(2131363659);
                    TextView textView8 = (TextView) inflate.findViewById(2131363648);
                    TextView textView9 = (TextView) inflate.findViewById(2131363653);
                    TextView textView10 = (TextView) inflate.findViewById(2131363641);
                    TextView textView11 = (TextView) inflate.findViewById(2131363629);
                    // A whole number of hours is shown without its decimal part: 8.0 rounds to 8
                    // and shows as 8, while 7.5 goes to String.valueOf unchanged and shows as 7.5.
                    if (AppUtils.isWholeNumber(requirementEntity2.getTotalHours())) {
                        textView11.setText(String.valueOf(Math.round(requirementEntity2.getTotalHours())));
                    }
                    else {
                        textView11.setText(String.valueOf(requirementEntity2.getTotalHours()));
                    }
                    // Each text is set only when its value is non-null, so a null value leaves
                    // that field with whatever the layout gives it.
                    if (requirementEntity2.getObservation() != null) {
                        textView10.setText(requirementEntity2.getObservation());
                    }
                    if (requirementEntity2.getTitle() != null) {
                        textView.setText(requirementEntity2.getTitle());
                    }
                    textView2.setText(String.valueOf(requirementEntity2.getAutoCode()));
                    if (requirementEntity2.getEmployee() != null) {
                        // The employee line starts empty, takes the name if there is one, and has
                        // the last name appended through a builder made from that text and a space
                        // only when a last name exists.
                        String string = "";
                        if (requirementEntity2.getEmployee().getName() != null) {
                            string = requirementEntity2.getEmployee().getName();
                        }
                        if (requirementEntity2.getEmployee().getLastName() != null) {
                            string = StringUtils.newBuilder(string, " ").append(requirementEntity2.getEmployee().getLastName()).toString();
                        }
                        textView3.setText(string);
                    }
                    if (requirementEntity2.getTypeRequirement() != null) {
                        textView5.setText(requirementEntity2.getTypeRequirement().getName());
                    }
                    if (requirementEntity2.getCustomer() != null) {
                        String s = "";
                        if (requirementEntity2.getCustomer().getName() != null) {
                            s = requirementEntity2.getCustomer().getName();
                        }
                        if (requirementEntity2.getCustomer().getLastname() != null) {
                            s = StringUtils.newBuilder(s, " ").append(requirementEntity2.getCustomer().getLastname()).toString();
                        }
                        // A customer whose person-type flag is 1 shows the built name; any other
                        // flag value shows the value from getRzSocial instead.
                        if (requirementEntity2.getCustomer().getFlagTypePerson() == 1) {
                            textView6.setText(s);
                        }
                        else {
                            textView6.setText(requirementEntity2.getCustomer().getRzSocial());
                        }
                        // A non-null phone that is empty shows a dash, and a null phone leaves the
                        // field untouched; the description below follows the same rule.
                        if (requirementEntity2.getCustomer().getPhone() != null) {
                            if (requirementEntity2.getCustomer().getPhone().length() > 0) {
                                textView4.setText(requirementEntity2.getCustomer().getPhone());
                            }
                            else {
                                textView4.setText("-");
                            }
                        }
                    }
                    if (requirementEntity2.getScheduledVisit() != null) {
                        // The scheduled visit is formatted by AppUtils.toDisplayDate before it is
                        // shown.
                        textView7.setText(AppUtils.toDisplayDate(requirementEntity2.getScheduledVisit()));
                    }
                    if (requirementEntity2.getAddress() != null) {
                        textView8.setText(requirementEntity2.getAddress());
                    }
                    if (requirementEntity2.getDescription() != null) {
                        if (requirementEntity2.getDescription().length() > 0) {
                            textView9.setText(requirementEntity2.getDescription());
                        }
                        else {
                            textView9.setText("-");
                        }
                    }
                    findViewById.setOnClickListener(new DismissClickListener(dialog, 3));
                    dialog.setContentView(inflate);
                    // ColorDrawable(0) is fully transparent, so the dialog window draws no
                    // background of its own behind the inflated layout.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The current window attributes are copied first so that only width and height
                    // change; -2 is WRAP_CONTENT, so the dialog sizes to its content both ways.
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                    return;
                }
                return;
            case 2:
                RequirementFragment$RequirementAdapter$RequirementHolder requirementHolder3 = this.holder;
                // Only the entity is null-checked here; the adapter's fragment is used as it is,
                // so it must be set whenever this mode can be clicked.
                RequirementEntity requirementEntity3 = requirementHolder3.adapter.requirements.get(requirementHolder3.getAbsoluteAdapterPosition());
                if (requirementEntity3 != null) {
                    BaseFragment baseFragment3 = requirementHolder3.adapter.fragment;
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("requirement", requirementEntity3);
                    baseFragment3.openActivity(ProductsActivity.class, bundle3, true);
                    return;
                }
                return;
            default:
                RequirementFragment$RequirementAdapter$RequirementHolder requirementHolder4 = this.holder;
                RequirementEntity requirementEntity4 = requirementHolder4.adapter.requirements.get(requirementHolder4.getAbsoluteAdapterPosition());
                if (requirementEntity4 != null) {
                    RequirementFragment fragment3 = requirementHolder4.adapter.fragment;
                    // The requirement is stored on the fragment as its selected requirement before
                    // the dialog is built.
                    fragment3.requirementSelected = requirementEntity4;
                    Context context = fragment3.getContext();
                    final Dialog dialog2 = new Dialog(context);
                    dialog2.requestWindowFeature(1);
                    // The transform dialog also uses feature 1, no title, requested before its
                    // content is set.
                    View inflate2 = View.inflate(context, R.layout.dialog_requirement_transform, null);
                    EditText editText = (EditText) inflate2.findViewById(2131362355);
                    TextView textView2 = (TextView) inflate2.findViewById(2131362007);
                    TextView textView3 = (TextView) inflate2.findViewById(2131362011);
                    // Confirm passes the fragment, the text field and the dialog to
                    // DialogClickListener with code 2, and cancel gets DismissClickListener with
                    // code 1.
                    textView2.setOnClickListener(new DialogClickListener(fragment3, editText, dialog2, 2));
                    textView3.setOnClickListener(new DismissClickListener(dialog2, 1));
                    dialog2.setContentView(inflate2);
                    if (dialog2.getWindow() != null) {
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                    attributes.copyFrom(dialog2.getWindow().getAttributes());
                    // Width -1 is MATCH_PARENT, so this dialog spans the window width while its
                    // height wraps content, unlike the details dialog, which wraps both.
                    attributes.width = -1;
                    attributes.height = -2;
                    dialog2.getWindow().setAttributes(attributes);
                    dialog2.show();
                    return;
                }
                break;
        }
    }
}
