package app.gamer.logo.model;

/**
 * Background entry of MainBG's category_list: the same entry as BackgroundResponse.
 */
public final class BackgroundImage extends BackgroundResponse {
}
