package app.sales3

/** The customer chosen on the checkout (CheckoutViewModel.customerSelected), as the payment screens name it. */
typealias SelectedCustomer = CustomerPerson
