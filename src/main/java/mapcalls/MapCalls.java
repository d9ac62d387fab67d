package mapcalls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MapUiSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * maps-compose's GoogleMap for Kotlin code that passes the Composer itself, in the argument order of those calls:
 * modifier, camera state, options factory (4th), UI settings (6th), map click (8th), content (15th); the other
 * slots are always null. A null argument takes the map's default.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapCalls {
    private MapCalls() {
    }

    public static void googleMap(Modifier modifier, CameraPositionState cameraPositionState, Object slot2,
            Function0 googleMapOptionsFactory, Object slot4, MapUiSettings uiSettings, Object slot6, Function1 onMapClick,
            Object slot8, Object slot9, Object slot10, Object slot11, Object slot12, Object slot13, Function2 content,
            Composer composer, int changed, int defaults) {
        int mask = (modifier == null ? 1 : 0) | (cameraPositionState == null ? 2 : 0)
                | (googleMapOptionsFactory == null ? 4 : 0) | (uiSettings == null ? 8 : 0) | (onMapClick == null ? 16 : 0);
        GoogleMapKt.GoogleMap(modifier, cameraPositionState, googleMapOptionsFactory, uiSettings, onMapClick, content,
                composer, 0, mask);
    }
}
