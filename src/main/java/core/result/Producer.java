package core.result;

public interface Producer {
    /**
     * Runs with the given ProducerScope; this interface does not fix the result type.
     */
    Object produce(ProducerScope producerscope);
}
