package view;

/**
 * Marks the activity that hosts the dashboard fragments (DashboardActivity). The fragments keep it
 * from onAttach and cast it back to the activity to reach the drawer.
 */
public interface CustomerListener {
}
