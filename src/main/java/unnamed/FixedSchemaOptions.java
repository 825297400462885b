/*
 * List builder for FixedSchemaItem elements, seeded with that type's default instance.
 */
package unnamed;

public final class FixedSchemaOptions extends BaseListBuilder<FixedSchemaItem, FixedSchemaOptions> implements SchemaMessageOrBuilder {
    public FixedSchemaOptions() {
      super(FixedSchemaItem.DEFAULT_INSTANCE);
    }
}
