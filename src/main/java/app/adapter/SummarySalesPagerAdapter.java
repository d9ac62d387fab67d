/*
 * Pages through sales summaries in a ViewPager, one page per entry. instantiateItem inflates each
 * page and fills it with the entry's name, the session currency symbol with the total, an icon
 * picked by the entry's code, and a background taken by position from a typed array. The page is
 * then added to the container and returned as its own key. destroyItem removes that same view, and
 * isViewFromObject compares by identity.
 */
package app.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsaren.makipos.data.entity.SummarySalesEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import androidx.viewpager.widget.PagerAdapter;
import app.storage.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SummarySalesPagerAdapter extends PagerAdapter {

    public TypedArray icons;
    public final FragmentActivity activity;
    public final ArrayList summaries;
    /**
     * Empty when no user session is stored, which leaves a leading space before the total.
     */
    public final String symbol;

    public SummarySalesPagerAdapter(FragmentActivity activity, ArrayList summaries) {
        new ArrayList();

        this.activity = activity;
        this.summaries = summaries;

        UserSession session = PrefsStore.getUserSession();
        if (session != null) {
            this.symbol = session.getSymbol();
        } else {
            this.symbol = "";
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return summaries.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context activity = this.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = (ViewGroup) inflater.inflate(2131558818, container, false);
        TextView textView10 = view.findViewById(2131364042);
        TextView textView11 = view.findViewById(2131364033);
        ImageView imageView8 = view.findViewById(2131362577);
        View view4 = view.findViewById(2131362179);

        // Each call recycles the previously held array before obtaining a new one, so only the
        // latest stays open.
        if (icons != null) {
            icons.recycle();
        }
        icons = activity.getResources().obtainTypedArray(2130903057);
        activity.getResources().obtainTypedArray(2130903076).recycle();

        SummarySalesEntity entity = (SummarySalesEntity) summaries.get(position);
        textView11.setText(entity.getName());
        // For example, a symbol of $ and a total of 25.5 show as "$ 25.5".
        textView10.setText(symbol + " " + entity.getTotal());

        // Icon shown for each summary code
        Map<String, Integer> icons3 = new HashMap<>();
        // FAC, BOL and NTV share one icon. A code not in the map leaves the image from the layout.
        icons3.put("WARE", 2131230931);
        Integer documentIcon = 2131231022;
        icons3.put("BOL", documentIcon);
        icons3.put("COT", 2131230970);
        icons3.put("FAC", documentIcon);
        icons3.put("NTV", documentIcon);
        for (Map.Entry<String, Integer> entry : icons3.entrySet()) {
            String key = entry.getKey();
            int icon = entry.getValue();
            if (key.equals(entity.getCode())) {
                imageView8.setImageResource(icon);
            }
        }

        // Only the WARE code hides the total. A null code leaves its visibility as inflated.
        if (entity.getCode() != null) {
            if (entity.getCode().equals("WARE")) {
                textView10.setVisibility(View.GONE);
            } else {
                textView10.setVisibility(View.VISIBLE);
            }
        }

        // The background follows the page position rather than the summary code.
        view4.setBackgroundResource(icons.getResourceId(position, -1));
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
