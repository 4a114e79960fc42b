package app.pacs.ui;

/** The PACS search form's body that captures nothing beside the query field: its clear button's icon. */
public final class PacsFormSingletons {
    public static final d1.b_2 submitButtonContent = new d1.b_2(-11, new pacsform.PacsComposables(10), false);
}
