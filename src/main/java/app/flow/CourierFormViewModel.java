package app.flow;

/**
 * Marks the requirement-files screen as a view its presenter reports to. The screen's loading
 * and error members come from view.BaseView; this type adds none of its own.
 */
public interface CourierFormViewModel {
}
