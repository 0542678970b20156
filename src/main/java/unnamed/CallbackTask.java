package unnamed;

final class CallbackTask implements Showable {
    private Menu owner;
    
    CallbackTask(final Menu owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void show() {
        this.owner.confirm();
    }
}
