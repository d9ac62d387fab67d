/*
 * Single-method interface that produces a value inside a channel ProducerScope.
 */
package core.result;

import kotlinx.coroutines.channels.ProducerScope;

public interface Producer {
    Object produce(ProducerScope producerscope);
}
