package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * NicknameSync (no job of its own yet): a renamed association end whose nickname followed its name
 * gets the new name, its association the new joined names, each one undo step; a nickname set to
 * something else stays.
 */
class NicknameSyncTest {

    @Test
    void nicknamesThatFollowTheNamesFollowARename() throws Exception {
        // NicknameSync only acts on ends it has been told to watch.
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
        ActorNode association = (ActorNode) shop.createChild("Association", "");
        association.setFrom((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.setTo((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        RelationshipEnd2 buyer = association.getFrom();
        RelationshipEnd2 item = association.getTo();
        buyer.setName("buyer");
        buyer.setNickname("buyer");
        item.setName("item");
        // The item's nickname differs from its name, so a rename of the item must leave it as it
        // is.
        item.setNickname("Artikel");
        association.setNickname("buyer-item");
        NicknameSync sync = new NicknameSync();
        sync.watch(buyer);
        sync.watch(item);

        buyer.setName("customer");
        assertEquals("customer", buyer.getNickname());
        // The association's nickname is the from end's name and the to end's name joined by "-".
        assertEquals("customer-item", association.getNickname());

        item.setName("product");
        assertEquals("Artikel", item.getNickname(), "a nickname of its own stays");
        assertEquals("customer-product", association.getNickname());

        // Undo takes back only the last rename, the item's; the buyer's rename stays, giving
        // "customer-item".
        ChangeRecorder.current().undo();
        assertEquals("customer-item", association.getNickname());

        // With sync off, a rename no longer touches the nickname, which keeps "customer".
        sync.setSyncEnabled(false);
        buyer.setName("client");
        assertEquals("customer", buyer.getNickname());
    }
}
