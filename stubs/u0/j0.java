// Stand-in for Material3's TypographyKeyTokens under its shrunk name, in the order of Typography's styles.
package u0;

public enum j0 {
    DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall, TitleLarge, TitleMedium,
    TitleSmall, BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall
}
