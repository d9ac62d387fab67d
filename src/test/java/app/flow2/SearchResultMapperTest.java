/*
 * Checks that SearchResultMapper(5), given the stored employee and the form state, returns false
 * for a form that matches what is stored and true when a single field differs.
 */
package app.flow2;

import static org.junit.Assert.assertEquals;

import app.employee.EmployeeDetailState;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import org.junit.Test;

public class SearchResultMapperTest {
    @Test
    public void employeeFormCanUpdateOnlyWhenItDiffersFromTheStoredEmployee() {
        EmployeeRealm stored = new EmployeeRealm();
        stored.setName("Ana");
        stored.setLastName("Rojas");
        // The stored phone is padded with spaces. The loaded form's trimmed phone must still count
        // as equal, or the unchanged form would report an update.
        stored.setPhone(" 999111222 ");
        stored.setCode("A1");
        stored.setFlagNotShowCostPrice(true);
        stored.getAdditionalInformation().put("flagUpdatePrice", "true");
        stored.getAdditionalInformation().put("flagMovementsIncome", "false");
        stored.getAdditionalInformation().put("flagHideCashOutflow", "false");
        SearchResultMapper canUpdate = new SearchResultMapper(5);

        // The form as loaded: phone trimmed, "can see cost" the opposite of the stored "do not show cost".
        EmployeeDetailState loaded = new EmployeeDetailState("Ana", "Rojas", "999111222", "A1", false, true, false, false, false);
        assertEquals(false, canUpdate.invoke(stored, loaded));
        // Flipping one boolean of the loaded form is enough to allow an update.
        EmployeeDetailState seesCost = new EmployeeDetailState("Ana", "Rojas", "999111222", "A1", false, true, true, false, false);
        assertEquals(true, canUpdate.invoke(stored, seesCost));
        // Only the first name differs here.
        EmployeeDetailState renamed = new EmployeeDetailState("Ana María", "Rojas", "999111222", "A1", false, true, false, false, false);
        assertEquals(true, canUpdate.invoke(stored, renamed));
    }
}
