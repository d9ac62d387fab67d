package app.printing

import Bc.u0_2

class CollectCoroutine {

    suspend fun run(flow: u0_2) {
        flow.B()
    }

}
