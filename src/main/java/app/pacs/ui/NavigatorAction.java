package app.pacs.ui;

/**
 * The search screen's answers to the request to confirm a search without criteria: kind 0
 * dismisses it, kind 1 runs the search without criteria.
 */
public final class NavigatorAction implements h7.a_2 {
    public final StudyViewModel navigator;
    public final int kind;

    public NavigatorAction(StudyViewModel navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 1) {
            this.navigator.refreshStudy(true);
        } else {
            this.navigator.clearResult();
        }
        return u6.p_2.a;
    }
}
