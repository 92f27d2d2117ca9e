package listener;

/** Told which pet was picked (ProfileFragment opens that pet's ID card). */
public interface PetSelectionListener {
    void onPetSelected(String petId);
}
