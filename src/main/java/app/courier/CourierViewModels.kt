package app.courier

/**
 * The names app.flow.CollectorAdapter gives the courier screens' view models (FlowAdapter kinds 9
 * and 10 hand these two over): the address search list and the request form.
 */
typealias CourierListViewModel = app.courier.ui.CourierMapViewModel

typealias CourierFormViewModel = app.courier.ui.CommerceViewModel
