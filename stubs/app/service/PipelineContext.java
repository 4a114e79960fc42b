// Stand-in for Navigation's NavGraphBuilder under the name the code uses, with its navigator provider (see
// navigation.NavGraphBuilder).
package app.service;

public class PipelineContext extends navigation.NavGraphBuilder {
    public final ServiceLookup provider;

    public PipelineContext(ServiceLookup provider) {
        this.provider = provider;
    }
}
