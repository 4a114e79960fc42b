package app.pacs.ui;

/** The search screen's dismissal of the request to confirm a search without criteria (kind 0). */
public final class NavigatorAction implements h7.a_2 {
    public final StudyViewModel navigator;
    public final int kind;

    public NavigatorAction(StudyViewModel navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.navigator.clearResult();
        return u6.p_2.a;
    }
}
