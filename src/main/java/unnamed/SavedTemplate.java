/*
 * A plain record of public fields with no checks. Until set, the ints are 0 and the strings null,
 * which differs from the "" that colorHex and effectName use for none.
 */
package unnamed;

/**
 * One saved ("USER") design: a row of TemplateDatabase's TEMPLATES table. Its texts and images are
 * the TEXT_INFO and COMPONENT_INFO rows with TEMPLATE_ID = templateId.
 */
public class SavedTemplate {
    public int templateId;
    public String thumbnail;
    public String category;
    public String projectName;
    public String ratio;
    public String profileName;
    /** a whole number, as text */
    public String quality;
    public String type;
    public String backgroundImage;
    /** "#RRGGBB" for a colour background, else "" */
    public String colorHex;
    /** entry name of the effect drawable, or "" */
    public String effectName;
    public int effectAlpha;
    public int status;
    public int bgOpacity;
    /** a ShapeType name */
    public String bgShape;
}
