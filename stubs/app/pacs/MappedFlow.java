// Stand-in for an R8-merged kotlinx.coroutines flow map under the name the code uses: kind 1 maps each
// window layout (its display features) to the folding features among them.
package app.pacs;

public final class MappedFlow implements u7.d_2<Object> {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public MappedFlow(kotlinx.coroutines.flow.Flow<Object> upstream, int kind) {
        this.flow = kotlinx.coroutines.flow.FlowKt.map(upstream, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (features, continuation) -> {
            java.util.List<Object> folds = new java.util.ArrayList<>();
            for (Object feature : (Iterable<?>) features) {
                if (feature instanceof app.window2.FoldingFeature) {
                    folds.add(feature);
                }
            }
            return folds;
        });
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
