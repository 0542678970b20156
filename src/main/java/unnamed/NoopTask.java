package unnamed;

final class NoopTask implements Showable {

    @Override
    public final void show() {
    }

    NoopTask(final Menu menu) {
        super();
    }
}
