package unnamed;

import app.gamer.logo.model.Sticker;

import java.util.List;

public final class EditorViewModel extends BaseViewModel {

    public final ObservableValue<List<Sticker>> stickers;

    public final ObservableValue<String> text = new ObservableValue<>();

    public CancellableJob job;

    public EditorStore holder = EditorStore.instance = new EditorStore();

    public EditorViewModel() {
        stickers = new ObservableValue<>();
    }

    @Override
    public void onCleared() {
        if (job != null) {
            Checks.checkNotNull(job);
            job.cancel();
        }
    }
}
