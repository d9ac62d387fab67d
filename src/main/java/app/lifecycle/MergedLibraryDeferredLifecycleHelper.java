// Library code that the shrinker merged into app.lifecycle.DeferredLifecycleHelper, moved here unchanged: play-services-base's
// "Google Play services unavailable" view (showErrorView) and Firebase measurement's audience filter matching (matchLong,
// negate, matchString, matchNumeric). They need those libraries' private classes: left out of the build (see README).
package app.lifecycle;

import R4.B_2;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DelayedAction;
import app.measurement.FilterSwitchMaps;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementUtils;
import app.services.AvailabilityChecker;
import app.services.DefaultAvailability;
import app.util.TextUtil;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class MergedLibraryDeferredLifecycleHelper {
  // Shows the availability error text and, when a resolution intent exists, a button that starts it.
  public static void showErrorView(FrameLayout frameLayout) {
    // The status is read once, and the same value selects the message, the button text and the
    // resolution intent, so all three describe one state.
    AvailabilityChecker availability = DefaultAvailability.instance;
    Context context = frameLayout.getContext();
    int isGooglePlayServicesAvailable = availability.getStatus(context, AvailabilityChecker.REQUIRED_VERSION);
    String message = DelayedAction.getErrorMessage(context, isGooglePlayServicesAvailable);
    String buttonText = DelayedAction.getButtonText(context, isGooglePlayServicesAvailable);
    LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
    // Orientation 1 is LinearLayout.VERTICAL and -2 is WRAP_CONTENT, so the text sits above the
    // optional button in a container sized to its content.
    linearLayout.setOrientation(1);
    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    frameLayout.addView(linearLayout);
    TextView textView = new TextView(frameLayout.getContext());
    textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    textView.setText(message);
    linearLayout.addView(textView);
    // The resolution intent is looked up for the same status, with null as the third argument.
    Intent resolutionIntent = availability.getResolutionIntent(isGooglePlayServicesAvailable, context, null);
    // With no resolution intent only the message is shown, and buttonText goes unused.
    if (resolutionIntent != null) {
      Button button = new Button(context);
      // The button gets the framework id android.R.id.button1 and a click handler of ClickAction
      // kind 0 that holds the context and the intent.
      button.setId(android.R.id.button1);
      button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      button.setText(buttonText);
      linearLayout.addView(button);
      button.setOnClickListener(new ClickAction(0, context, resolutionIntent));
    }
  }

  /**
   * The long is wrapped exactly in a BigDecimal, and the tolerance passed is 0.0. With that
   * tolerance the equality case in matchNumeric compares exactly instead of within a band.
   */
  public static Boolean matchLong(long j, y0_2 filter) {
    try {
      return matchNumeric(new BigDecimal(j), filter, 0.0d);
    } catch (NumberFormatException unused) {
      return null;
    }
  }

  /**
   * This is a three-valued flip: null (cannot evaluate) stays null, and otherwise the result is
   * inverted when z is true. For example, (true, true) gives false, (false, true) gives true and
   * (true, false) gives true.
   */
  public static Boolean negate(Boolean bool, boolean z) {
    if (bool == null) {
      return null;
    }
    return Boolean.valueOf(bool.booleanValue() != z);
  }

  // Evaluates a string filter; returns null when the filter cannot be applied.
  public static Boolean matchString(String str, B0_2 filter, MeasurementContext service) {
    List expectedValues;
    B_2.j(filter);
    // Null input, w() false or p() equal to 1 all give null before anything is compared.
    if (str == null || !filter.w() || filter.p() == 1) {
      return null;
    }
    // For p() 7, the later check at the empty-list guard needs the s() list, and o() 0 would leave
    // that list null. So o() 0 returns null early here, and every other p() needs v() instead.
    if (filter.p() == 7) {
      if (filter.o() == 0) {
        return null;
      }
    } else if (!filter.v()) {
      return null;
    }
    int matchType = filter.p();
    boolean caseSensitive = filter.t();
    // When the match is not case-sensitive, expected is upper-cased with Locale.ENGLISH so that
    // the folding does not depend on the device locale. Types 2 and 7 are skipped: the regex uses
    // flags, and the list is folded below.
    String expected = (!caseSensitive && matchType != 2 && matchType != 7) ? filter.r().toUpperCase(Locale.ENGLISH) : filter.r();
    if (filter.o() == 0) {
      expectedValues = null;
    } else {
      expectedValues = filter.s();
      if (!caseSensitive) {
        // Each list value is upper-cased into a new list wrapped as unmodifiable, so the list
        // returned by s() is not changed.
        ArrayList upperCased = new ArrayList(expectedValues.size());
        Iterator it = expectedValues.iterator();
        while (it.hasNext()) {
          upperCased.add(((String) it.next()).toUpperCase(Locale.ENGLISH));
        }
        expectedValues = Collections.unmodifiableList(upperCased);
      }
    }
    // Only match type 2 keeps expected as a regex. For every other type regex stays null, so the
    // regex branch returns null for them.
    String regex = matchType == 2 ? expected : null;
    // Type 7 with a null or empty list returns null here, and so does any other type whose
    // expected string is null.
    if (matchType == 7 ? (expectedValues == null || expectedValues.isEmpty()) : expected == null) {
      return null;
    }
    // The input is folded the same way as expected, except for type 2. That regex is compiled
    // instead with flags 66, which is Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE.
    if (!caseSensitive && matchType != 2) {
      str = str.toUpperCase(Locale.ENGLISH);
    }
    // The match type is mapped through FilterSwitchMaps.stringMatchTypes to a case number from 1
    // to 6, and any other number gives null.
    int i = FilterSwitchMaps.stringMatchTypes[TextUtil.ordinal(matchType)];
    if (i == 1) {
      if (regex == null) {
        return null;
      }
      try {
        // matches() needs the whole input to match, so regex "AB" against "ABC" is false.
        return Boolean.valueOf(Pattern.compile(regex, !caseSensitive ? 66 : 0).matcher(str).matches());
      } catch (PatternSyntaxException unused) {
        // A bad pattern is logged together with the expression, and null is returned instead of
        // letting the exception escape.
        service.logger.log(regex, "Invalid regular expression in REGEXP audience filter. expression");
        return null;
      }
    } else if (i == 2) {
      // These cases compare the folded strings. For example, with caseSensitive false, expected
      // "abc" becomes "ABC" and input "xAbC" becomes "XABC", so the ends-with case returns true.
      return Boolean.valueOf(str.startsWith(expected));
    } else {
      if (i == 3) {
        return Boolean.valueOf(str.endsWith(expected));
      }
      if (i == 4) {
        return Boolean.valueOf(str.contains(expected));
      }
      if (i == 5) {
        return Boolean.valueOf(str.equals(expected));
      }
      if (i != 6) {
        return null;
      }
      if (expectedValues == null) {
        return null;
      }
      // List membership uses exact equality of the already folded strings.
      return Boolean.valueOf(expectedValues.contains(str));
    }
  }

  // Evaluates a numeric filter; returns null when the filter cannot be applied.
  public static Boolean matchNumeric(BigDecimal value, y0_2 filter, double d) {
    BigDecimal comparand;
    BigDecimal lowerBound;
    BigDecimal upperBound;
    B_2.j(filter);
    // Unless u() is true and o() is not 1, the method falls through to the final return null.
    if (filter.u() && filter.o() != 1) {
      // o() 5 reads two bounds from s() and r() and needs both y() and x(). Every other o() reads
      // a single comparand from q() and needs v().
      if (filter.o() == 5) {
        if (!filter.y() || !filter.x()) {
          return null;
        }
      } else if (!filter.v()) {
        return null;
      }
      int o = filter.o();
      if (filter.o() == 5) {
        // Strings are checked with isNumeric before BigDecimal parses them, so malformed text
        // yields null, and the catch turns any remaining parse failure into null too.
        if (!MeasurementUtils.isNumeric(filter.s()) || !MeasurementUtils.isNumeric(filter.r())) {
          return null;
        }
        try {
          lowerBound = new BigDecimal(filter.s());
          upperBound = new BigDecimal(filter.r());
          comparand = null;
        } catch (NumberFormatException unused) {
          return null;
        }
      } else if (!MeasurementUtils.isNumeric(filter.q())) {
        return null;
      } else {
        try {
          comparand = new BigDecimal(filter.q());
          lowerBound = null;
          upperBound = null;
        } catch (NumberFormatException unused2) {
          return null;
        }
      }
      if (o == 5) {
        if (lowerBound == null) {
          return null;
        }
      } else if (comparand == null) {
        return null;
      }
      // The comparison type is mapped through FilterSwitchMaps.numberComparisonTypes. Cases 1 and
      // 2 are strict less-than and greater-than, 3 is equality and 4 is the range.
      int i = FilterSwitchMaps.numberComparisonTypes[TextUtil.ordinal(o)];
      if (i == 1) {
        if (comparand == null) {
          return null;
        }
        return Boolean.valueOf(value.compareTo(comparand) < 0);
      }
      if (i == 2) {
        if (comparand == null) {
          return null;
        }
        return Boolean.valueOf(value.compareTo(comparand) > 0);
      }
      if (i == 3) {
        if (comparand == null) {
          return null;
        }
        // A non-zero d gives an open band of plus or minus 2d around the comparand. With comparand
        // 10 and d 0.5, values strictly between 9 and 11 match, and 9 and 11 themselves do not.
        if (d != 0.0d) {
          return Boolean.valueOf(value.compareTo(comparand.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && value.compareTo(comparand.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
        }
        // compareTo ignores scale, so 1.0 equals 1.00 here.
        return Boolean.valueOf(value.compareTo(comparand) == 0);
      } else if (i != 4) {
        return null;
      } else {
        if (lowerBound == null) {
          return null;
        }
        // Both ends of the range are inclusive. With bounds 5 and 10, both 5 and 10 match but
        // 10.01 does not.
        return Boolean.valueOf(value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0);
      }
    }
    return null;
  }
}
