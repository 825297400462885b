/*
 * Turns a JSONObject into a parse request by writing the object out as JSON text, wrapping that
 * text as reader input and pairing it with a new parser built from the config's settings, returned
 * as an already completed result.
 */
package unnamed;

import java.io.StringReader;

import org.json.JSONObject;

/**
 * Converts a {@link JSONObject} into a parse request for the configured parser.
 */
public final class JsonConverter implements AsyncTransformer {

    public final ConverterConfig config;

    public JsonConverter(ConverterConfig config) {
        this.config = config;
    }


    @Override
    public final PendingResult transform(Object value) throws ConversionException {
        // A value that is not a JSONObject fails here with ClassCastException.
        JSONObject object = (JSONObject)value;
        ParserSettings settings = config.parserSettings;
        ConfiguredParser parser = new ConfiguredParser(settings);

        String json = object.toString();
        ReaderInput reader = ReaderInput.of(new StringReader(json));

        ParseRequest request = new ParseRequest(parser, reader);

        return CommonHelpers.completedResult(request);

    }
}
