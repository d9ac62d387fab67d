package app.sales3.state

import android.os.Bundle

/**
 * A submitted sale: [extras] holds its queue HASH and the ticket data the success screen shows;
 * the checkout waits for the queued document with that hash to be processed.
 */
class SaleRequest(val extras: Bundle)
